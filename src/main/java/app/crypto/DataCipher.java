/*
 * Encrypts byte arrays into dot-separated Base64 strings of salt, nonce and ciphertext, and
 * decrypts them back. Construction picks the cipher from the configured algorithm, draws a random
 * salt and derives the key once, using a PBKDF2 routine that keys an HMAC by hand. encrypt reuses
 * that salt and key with a fresh random nonce on each call. decrypt re-derives the key from the
 * salt carried in the string, so it needs the same password, digest, iteration count and key
 * length, but not the same instance.
 */
package app.crypto;

import android.util.Base64;

import config.CipherConfig;

import digests.FirstDigest;
import digests.SecondDigest;
import digests.ThirdDigest;

import enums.DigestType;

import generators.PKCS5S2ParametersGenerator;

import macs.HMac;

import primitives.Digest;

import util.Memoable;
import util.Strings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;

public final class DataCipher {

    public final CipherConfig config;
    /**
     * Random per instance and written into every encrypt output; deriveKey must get exactly these
     * bytes to reproduce key.
     */
    public final byte[] salt;
    public final byte[] key;
    public final AeadCipher cipher;

    public DataCipher(CipherConfig config) {
        this.config = config;
        // Ordinal 0 selects AES-GCM with a 12-byte nonce and 1 selects DESede-CBC with an 8-byte
        // nonce; any other value throws before salt or key are set.
        switch (config.algorithm.ordinal()) {
            case 0:
                cipher = new CipherImpl("AES", "GCM", "NoPadding", 12);
                break;

            case 1:
                cipher = new CipherImpl("DESede", "CBC", "PKCS5Padding", 8);
                break;

            default:
                throw new IllegalArgumentException("Unknown Algorithm");
        }
        salt = new byte[config.saltLength];
        (new SecureRandom()).nextBytes(salt);
        key = deriveKey(salt);
    }

    // PBKDF2 (PKCS #5 v2) with an HMAC over the configured digest
    public final byte[] deriveKey(byte[] salt) {
        // password bytes
        char[] password = config.password;
        byte[] passwordBytes;
        // A null password becomes an empty byte array, so derivation still runs with an empty HMAC
        // key.
        if (password != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            try {
                Strings.toUTF8ByteArray(password, stream);
            } catch (IOException e) {
                throw new IllegalStateException("cannot encode string to byte array!");
            }
            passwordBytes = stream.toByteArray();
        } else {
            passwordBytes = new byte[0];
        }

        // digest type
        int digestType = DigestType.indexOf(config.digestType);
        Digest digest;
        // The index from DigestType picks the hash that drives the HMAC, and an unrecognised type
        // throws.
        switch (digestType) {
            case 0:
                digest = new FirstDigest();
                break;

            case 1:
                digest = new SecondDigest();
                break;

            case 2:
                digest = new ThirdDigest();
                break;
            default:
                throw new IllegalStateException("Unknown Digest!");
        }

        // generator
        PKCS5S2ParametersGenerator generator;
        generator = new PKCS5S2ParametersGenerator(digest);
        generator.password = passwordBytes;
        generator.salt = salt;
        generator.iterationCount = config.iterations;
        int keyBytes = config.keyLength / 8;
        HMac hMac = (HMac) generator.hMac;
        int blockSize = hMac.digestSize;
        // Ceiling division: for keyLength 256 (32 bytes) and a 20-byte digest, blockCount is
        // (32+19)/20 = 2, so output holds 40 bytes and is later cut to 32.
        int blockCount = (keyBytes + blockSize - 1) / blockSize;
        byte[] counter = new byte[4];
        int outputLength = blockCount * blockSize;
        byte[] output = new byte[outputLength];

        // key the HMAC with the password
        int macKeyLength = passwordBytes.length;
        byte[] macKey = new byte[macKeyLength];
        System.arraycopy(passwordBytes, 0, macKey, 0, macKeyLength);
        hMac.digest.reset();

        // HMAC keying: a key longer than the digest's block is first hashed down to digestSize
        // bytes, and a shorter one is copied as is. Either way, the rest of inputPad is then
        // zero-filled.
        if (macKeyLength > hMac.blockLength) {
            hMac.digest.update(macKey, 0, macKeyLength);
            hMac.digest.doFinal(hMac.inputPad, 0);
            macKeyLength = hMac.digestSize;
        } else {
            System.arraycopy(macKey, 0, hMac.inputPad, 0, macKeyLength);
        }

        while (macKeyLength < hMac.inputPad.length) {
            hMac.inputPad[macKeyLength] = 0;
            macKeyLength++;
        }

        // outputBuf starts as a copy of the padded key, so the two XOR loops turn one buffer into
        // the inner pad (0x36) and the other into the outer pad (0x5c).
        System.arraycopy(hMac.inputPad, 0, hMac.outputBuf, 0, hMac.blockLength);

        for (int i = 0; i < hMac.blockLength; ++i) {
            hMac.inputPad[i] ^= 0x36;
        }

        for (int i = 0; i < hMac.blockLength; ++i) {
            hMac.outputBuf[i] ^= 0x5c;
        }

        // When the digest can snapshot itself, its states after absorbing the outer and inner pads
        // are kept as opadState and ipadState.
        if (hMac.digest instanceof Memoable) {
            hMac.opadState = ((Memoable) hMac.digest).copy();
            ((Digest) hMac.opadState).update(hMac.outputBuf, 0, hMac.blockLength);
        }
        // Leaves the digest holding the inner pad, and the first block's salt and counter are
        // appended after it.
        hMac.digest.update(hMac.inputPad, 0, hMac.inputPad.length);

        if (hMac.digest instanceof Memoable) {
            hMac.ipadState = ((Memoable) hMac.digest).copy();
        }

        int offset = 0;
        for (int block = 1; block <= blockCount; ++block) {
            // big-endian block counter
            for (int pos = 3; ++counter[pos] == 0; pos--) {
            }
            byte[] saltBytes = generator.salt;
            int iterationCount = generator.iterationCount;
            // Checked inside the block loop, so a zero iteration count is rejected only when at
            // least one block is produced.
            if (iterationCount == 0) {
                throw new IllegalArgumentException("iteration count must be at least 1.");
            }

            if (saltBytes != null) {
                hMac.digest.update(saltBytes, 0, saltBytes.length);
            }

            hMac.digest.update(counter, 0, 4);
            // This first MAC seeds the output block. Each later iteration feeds the previous MAC
            // back in and XORs the new one into the same block.
            hMac.doFinal(generator.state, 0);
            byte[] state = generator.state;
            System.arraycopy(state, 0, output, offset, state.length);
            for (int count = 1; count < iterationCount; ++count) {
                // previous and generator.state are the same array, so the prior MAC is fed in
                // before doFinal receives that array again.
                byte[] previous = generator.state;
                hMac.digest.write(previous, 0, previous.length);
                hMac.doFinal(generator.state, 0);

                for (int j = 0; j != generator.state.length; ++j) {
                    output[offset + j] ^= generator.state[j];
                }
            }
            offset += blockSize;
        }

        if (keyBytes < 0) {
            throw new IllegalArgumentException(new StringBuffer(0)
                    .append(" > ")
                    .append(keyBytes)
                    .toString());
        }
        byte[] truncated = new byte[keyBytes];
        // Keeps the first keyBytes bytes of the concatenated blocks and drops the tail of the last
        // block.
        System.arraycopy(output, 0, truncated, 0, outputLength < keyBytes ? outputLength : keyBytes);
        byte[] derivedKey = new byte[keyBytes];
        System.arraycopy(truncated, 0, derivedKey, 0, keyBytes);
        return derivedKey;
    }

    public byte[] decrypt(String input) {
        // Expects exactly three parts, which works because the standard Base64 alphabet contains
        // no dot.
        String[] part = input.split("\\.");
        if (part.length != 3) {
            throw new IllegalArgumentException("Malformed data string");
        }
        byte[] s = decodeBase64(part[0]);
        byte[] iv = decodeBase64(part[1]);
        byte[] ct = decodeBase64(part[2]);
        // Uses the string's own salt instead of reusing key, so each call runs a full derivation.
        byte[] key_ = deriveKey(s);
        return cipher.decrypt(key_, iv, ct);
    }


    public String encrypt(byte[] plainText) {
        SecureRandom random = new SecureRandom();
        // The nonce is new on every call, while salt and key stay as fixed at construction.
        byte[] nonce = new byte[cipher.nonceLength()];
        random.nextBytes(nonce);
        byte[] cipherText = cipher.encrypt(key, nonce, plainText);
        return String.format("%s.%s.%s", encodeBase64(salt), encodeBase64(nonce),
                encodeBase64(cipherText));
    }

    public final byte[] decodeBase64(String s) {
        return Base64.decode(s, Base64.NO_WRAP);
    }

    public final String encodeBase64(byte[] b) {
        // NO_WRAP keeps each part free of line breaks, so the three parts join and split cleanly
        // on dots.
        return Base64.encodeToString(b, Base64.NO_WRAP);
    }
}
