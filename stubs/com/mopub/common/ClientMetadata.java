// Stand-in for a MoPub SDK type (not rebuilt): only the members the first commit calls.
package com.mopub.common;

import android.content.Context;

import com.mopub.common.privacy.MoPubIdentifier;

public class ClientMetadata {
    private static ClientMetadata instance;
    private final MoPubIdentifier identifier = new MoPubIdentifier();

    public static ClientMetadata getInstance(Context context) {
        if (instance == null) {
            instance = new ClientMetadata();
        }
        return instance;
    }

    public MoPubIdentifier getMoPubIdentifier() {
        return identifier;
    }
}
