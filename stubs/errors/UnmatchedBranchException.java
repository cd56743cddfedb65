// Stand-in for kotlin.NoWhenBranchMatchedException.
package errors;

public final class UnmatchedBranchException extends RuntimeException {
}
