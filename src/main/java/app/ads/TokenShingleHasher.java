/*
 * Turns the strings picked by a list of tokens into a set of word shingles and writes a hash of
 * each into a SignalStore. computeHashes sorts the tokens, then normalizes, lowercases and
 * line-splits each string. It fixes apostrophes and cuts each line into runs of shingleSize words.
 * It collects distinct runs until maxHashes is reached, and the hasher built in the constructor
 * turns each run into bytes.
 */
package app.ads;

import android.util.Base64OutputStream;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

import support.ChiSquareDistribution;

public final class TokenShingleHasher {
    public final com.google.android.gms.internal.ads.i7_2 hasher;
    public final int maxHashes;
    public final int shingleSize;

    public TokenShingleHasher(int maxHashes, int hashSizeBits, int shingleSize) {
        this.maxHashes = maxHashes;
        // Bit sizes outside 0 to 64 fall back to 64, and a shingle size of zero or less becomes 1;
        // maxHashes is kept as given, so a value of 1 or less stops after the first shingle.
        if (hashSizeBits > 64 || hashSizeBits < 0) {
            hashSizeBits = 64;
        }
        if (shingleSize <= 0) {
            this.shingleSize = 1;
        } else {
            this.shingleSize = shingleSize;
        }
        this.hasher = new com.google.android.gms.internal.ads.l7_2(hashSizeBits);
    }

    public final String computeHashes(ArrayList<String> image, ArrayList<com.google.android.gms.internal.ads.h7_2> tokens) {
        // Sorts the caller's list in place, which sets the order in which strings are read and so
        // decides which shingles survive the maxHashes cut.
        Collections.sort(tokens, new TokenComparator());
        HashSet hashSet = new HashSet();
        outer:
        for (int i = 0; i < tokens.size(); i++) {
            // Each token's e value indexes into image; NFKC folds compatible characters, and
            // Locale.US keeps lowercasing independent of the device locale.
            String normalize = Normalizer.normalize(image.get(tokens.get(i).e), Normalizer.Form.NFKC);
            Locale locale = Locale.US;
            String[] split = normalize.toLowerCase(locale).split("\n");
            // split returns an empty array only when the text is made of newlines alone, so only
            // such text is skipped.
            if (!(split.length == 0)) {
                for (String str : split) {
                    if (str.indexOf("'") != -1) {
                        // Splits a possessive "'s" off its word and blanks out any other apostrophe.
                        StringBuilder sb = new StringBuilder(str);
                        boolean changed = false;
                        // The loop starts at 1 and stops two short of the end, so an apostrophe in
                        // the first or last position is left alone; for "john's car" a space is
                        // inserted to give "john 's car", and the index jumps past it.
                        for (int i2 = 1; i2 + 2 <= sb.length(); i2++) {
                            if (sb.charAt(i2) == '\'') {
                                if (sb.charAt(i2 - 1) == ' ' || ((sb.charAt(i2 + 1) != 's' && sb.charAt(i2 + 1) != 'S') || (i2 + 2 != sb.length() && sb.charAt(i2 + 2) != ' '))) {
                                    sb.setCharAt(i2, ' ');
                                } else {
                                    sb.insert(i2, ' ');
                                    i2 += 2;
                                }
                                changed = true;
                            }
                        }
                        String sb2 = changed ? sb.toString() : null;
                        if (sb2 != null) {
                            str = sb2;
                        }
                    }
                    String[] words = com.google.android.gms.internal.ads.j7_2.b(str, true);
                    // Lines with fewer words than shingleSize add nothing; for the words a b c
                    // with size 2, the shingles are "a b" and "b c".
                    if (words.length >= this.shingleSize) {
                        for (int i3 = 0; i3 < words.length; i3++) {
                            String str2 = "";
                            int i4;
                            for (i4 = 0; i4 < this.shingleSize && i3 + i4 < words.length; i4++) {
                                if (i4 > 0) {
                                    str2 = String.valueOf(str2).concat(" ");
                                }
                                String valueOf = String.valueOf(words[i3 + i4]);
                                str2 = valueOf.length() != 0 ? String.valueOf(str2).concat(valueOf) : new String(String.valueOf(str2));
                            }
                            // Not enough words left for a full shingle.
                            if (i4 < this.shingleSize) {
                                break;
                            }
                            hashSet.add(str2);
                            // Once the set holds maxHashes distinct shingles, all remaining lines
                            // and tokens are skipped.
                            if (hashSet.size() >= this.maxHashes) {
                                break outer;
                            }
                        }
                        if (hashSet.size() >= this.maxHashes) {
                            break outer;
                        }
                    }
                }
            }
        }
        SignalStore signalStore = new SignalStore(12);
        // HashSet iteration order is unspecified, so the hashes are not written in text order.
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            try {
                ((Base64OutputStream) signalStore.output).write(this.hasher.a((String) it.next()));
            } catch (IOException e) {
                // On a write failure the remaining hashes are dropped, but signalStore.toString()
                // is still returned.
                ChiSquareDistribution.error("Error while writing hash to byteStream", e);
                break;
            }
        }
        return signalStore.toString();
    }
}
