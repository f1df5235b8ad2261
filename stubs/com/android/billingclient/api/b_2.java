// Stand-in for a billing-client type (not rebuilt): only the members the first commit calls.
package com.android.billingclient.api;

public interface b_2 {
}
