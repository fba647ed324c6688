package unnamed;

// The AES-GCM-SIV key message type, named by the registry entries.
public final class AesGcmSivKeyProto {
}
