package com.meltezo.app;

public final class R {}
