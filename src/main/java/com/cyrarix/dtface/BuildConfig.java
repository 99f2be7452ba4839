package com.cyrarix.dtface;

public final class BuildConfig {
}
