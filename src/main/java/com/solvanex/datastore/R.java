package com.solvanex.datastore;

public final class R {
    private R() {
    }
}
