package com.mimeren.quiztime;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
