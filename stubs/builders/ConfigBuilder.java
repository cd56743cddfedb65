// Stand-in for the routing library's config builder.
package builders;

public final class ConfigBuilder {
    public Object source;
    public Object enabled;
    public Object details;
    public Object firstItems;
    public Object secondItems;
}
