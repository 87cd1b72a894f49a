package com.quaritec.core.data;

public final class R {
    private R() {
    }
}
