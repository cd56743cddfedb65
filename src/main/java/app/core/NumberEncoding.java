package app.core;

public enum NumberEncoding {
  DEFAULT
}
