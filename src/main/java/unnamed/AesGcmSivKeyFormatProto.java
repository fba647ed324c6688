package unnamed;

// The AES-GCM-SIV key format message type, named by the registry entries.
public final class AesGcmSivKeyFormatProto {
}
