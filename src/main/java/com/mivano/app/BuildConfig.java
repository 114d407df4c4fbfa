package com.mivano.app;

/* Auto-generated file. DO NOT MODIFY. */
public final class BuildConfig {
  public static final boolean DEBUG = false;
}
