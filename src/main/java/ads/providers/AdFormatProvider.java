/*
 * Turns the ad format string held by an AssetCallback into one of two values, chosen by kind. Kind
 * 0 yields a q7_2 constant. Any other kind yields a one-element set holding the lowercased format.
 * The holder's target must be a String, as the RequestHolder constructor of AssetCallback sets it.
 */
package ads.providers;

import com.google.android.gms.internal.ads.q7_2;

import java.util.HashSet;
import java.util.Locale;

import ads.DependencyFactory;

public final class AdFormatProvider implements DependencyFactory {
    public final int kind;
    public final AssetCallback holder;

    public AdFormatProvider(AssetCallback holder, int kind) {
        this.kind =kind;
        switch (kind){
            case 1:
                this.holder = holder;
                break;
            default:
                this.holder = holder;
                break;
        }


    }

    @Override
    public final Object get() {

        switch (kind){
            case 0: {

                // Maps the ad format name to its initiator type.
                String format = (String) holder.target;
                int i;
                // Matching is exact and case-sensitive, so "native" falls to default, giving -1
                // and then AD_INITIATER_UNSPECIFIED; a null format throws NullPointerException
                // from the string switch.
                switch (format) {
                    case "NATIVE":
                        i = 2;
                        break;
                    case "INTERSTITIAL":
                        i = 1;
                        break;
                    case "REWARDED":
                        i = 3;
                        break;
                    case "BANNER":
                        i = 0;
                        break;
                    default:
                        i = -1;
                        break;
                }
                // Example: "REWARDED" sets i to 3, which passes the first three tests and returns
                // REWARD_BASED_VIDEO_AD.
                return i != 0 ? i != 1 ? i != 2 ? i != 3 ? q7_2.AD_INITIATER_UNSPECIFIED : q7_2.REWARD_BASED_VIDEO_AD : q7_2.AD_LOADER : q7_2.INTERSTITIAL : q7_2.BANNER;
            }
            default: {
                HashSet<String> set = new HashSet<>();
                // Locale.ROOT keeps the lowercasing independent of the device language.
                set.add(((String) holder.target).toLowerCase(Locale.ROOT));
                return set;
            }
        }
    }

}
