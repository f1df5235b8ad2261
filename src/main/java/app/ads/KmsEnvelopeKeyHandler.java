/*
 * Key type handler for KMS envelope AEAD keys. It parses KmsEnvelopeKey messages, checks their
 * version, and creates new keys from KmsEnvelopeKeyFormat through an EnvelopeKeyFactory. Key
 * material is reported as remote.
 */
package app.ads;

import java.security.GeneralSecurityException;

public final class KmsEnvelopeKeyHandler extends KeyTypeHandler {
    public KmsEnvelopeKeyHandler() {
        // Registers an EnvelopeAeadCreator, so that keys of this type produce AeadPrimitive
        // instances.
        super(KmsEnvelopeKey.class, new EnvelopeAeadCreator(AeadPrimitive.class));
    }

    @Override // ads.KeyTypeHandler
    public final String getKeyType() {
        // Type URL that identifies these keys in serialized keysets; it must match the stored keys
        // exactly.
        return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
    }

    @Override // ads.KeyTypeHandler
    public final com.google.android.gms.internal.ads.g6_2 keyMaterialType() {
        return com.google.android.gms.internal.ads.g6_2.REMOTE;
    }

    @Override // ads.KeyTypeHandler
    public final ProtoMessage parseKey(CodedInput codedInput) {
        // Parses the key with an empty extension lookup.
        return KmsEnvelopeKey.parseFrom(codedInput, ExtensionLookup.empty());
    }

    @Override // ads.KeyTypeHandler
    public final void validateKey(ProtoMessage message) throws GeneralSecurityException {
        // Passes the key's version to VersionCheck with 0 as the limit.
        VersionCheck.validateVersion(((KmsEnvelopeKey) (Object) message).getVersion(), 0);
    }

    @Override // ads.KeyTypeHandler
    public final com.google.android.gms.internal.ads.a6_2<KmsEnvelopeKeyFormat, KmsEnvelopeKey> keyFactory() {
        return (com.google.android.gms.internal.ads.a6_2) new EnvelopeKeyFactory(this, KmsEnvelopeKeyFormat.class);
    }
}
