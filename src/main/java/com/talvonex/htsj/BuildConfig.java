package com.talvonex.htsj;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
