// Stand-in for the SMS-retriever API's feature list (not rebuilt).
package app.sms.retriever;

import com.google.android.gms.common.Feature;

public final class Features {
    public static final Feature[] REQUIRED_FEATURES = { new Feature("sms_retrieve", 1L) };
}
