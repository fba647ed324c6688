package unnamed;

// The kind of target an OutputConfiguration is built for.
public enum OutputKind {
    SURFACE, SURFACE_TEXTURE, SURFACE_HOLDER, MEDIA_CODEC, MEDIA_RECORDER, IMAGE_FORMAT
}
