/*
 * Gathers unrelated helpers behind one final class whose instances differ only by an integer mode.
 * Static methods build camera OutputConfigurations with API-level checks, read and write a
 * preference map in its proto form, build pipeline expressions from plain Java values, and merge
 * unknown protobuf fields from a reader. convertToValue and convertToValueLenient recurse into
 * maps and lists and feed map, fromList and the constant factories; fromList in turn calls back
 * into the lenient form. The instance methods answer many interfaces with fixed results, so an
 * instance can act as an empty tree node, an executor resource or a message encoding name, using
 * no state but mode.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.ProxySelector;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

/**
 * One class fills many small interface roles; per-instance behavior differs only where a method
 * switches on mode, and most interface methods ignore their arguments and return fixed values or
 * this.
 */
public final class ModeHolder implements ExecutorResource, TreeNode, PointParser, ValueSupplier, ComponentFactory, EventHandler, StatusMarshaller, FrameReader, EncodingCodec, CallbackTarget {
    /**
     * Set once by the constructor; read by newExecutor, toString, shutdownExecutor and
     * getMessageEncoding.
     */
    public final int mode;

    /**
     * Returns this whatever the arguments, as do getNode, getEmpty, newView, getSelf and getView,
     * so any copy or view of this node is the node itself.
     */
    @Override public TreeNode copy(int i, ValueTreeNode dir, ValueTreeNode color) { return this; }

    /**
     * These factories wrap a value encoded by ValueEncoder in a constant expression; both
     * converters route String, Number and byte[] input here.
     */
    public static ConstantExpr fromNumber(Number number) { return new ConstantExpr(ValueEncoder.encodeNumber(number)); }
    public static ConstantExpr fromString(String str) { return new ConstantExpr(ValueEncoder.encodeString(str)); }
    public static ConstantExpr fromBytes(byte[] value) { return new ConstantExpr(ValueEncoder.encodeBytes(value)); }
    /**
     * Builds a camera OutputConfiguration for one of several output kinds, applies optional
     * settings gated by the running API level, and wraps the result. Failures before a
     * configuration exists go through Checks.fail or Failures.unsupported and then return null; a
     * physical camera id below API 28 throws IllegalStateException instead.
     */
    public static OutputConfigWrapper createOutputConfiguration(Surface surface, Integer str, OutputKind outputType, MirrorModeValue mirror, DynamicRangeValue dynamicRange, StreamUseCaseValue useCase, List list, Size size, boolean shareSurface, int deferError, String cameraId, int tag) {
        OutputConfiguration config;
        // Each set bit in tag swaps one argument for its default: bit 2 drops the format number, 4
        // forces a plain SURFACE output, 512 turns sharing off and 1024 sets deferError to -1. For
        // example tag 6 gives num null and type SURFACE whatever was passed.
        Integer num = (tag & 2) != 0 ? null : str;
        OutputKind type = (tag & 4) != 0 ? OutputKind.SURFACE : outputType;
        boolean share = (tag & 512) != 0 ? false : shareSurface;
        int tag2 = (tag & 1024) != 0 ? -1 : deferError;
        Objects.requireNonNull(type);
        // IMAGE_FORMAT takes the format-plus-size path only on API 35 and up; below that it enters
        // the deferred branch and, matching none of the kinds listed there, ends at
        // Failures.unsupported.
        if (type != OutputKind.IMAGE_FORMAT || Build.VERSION.SDK_INT < 35) {
            if (type != OutputKind.SURFACE) {
                int i = Build.VERSION.SDK_INT;
                // Every kind other than SURFACE and IMAGE_FORMAT is built as a deferred
                // configuration from a size and a target class, which needs API 26.
                if (i >= 26) {
                    if (size == null) {
                        Checks.fail("Size must defined when creating a deferred OutputConfiguration.");
                        return null;
                    } else if (type == OutputKind.SURFACE_TEXTURE) {
                        config = DeferredOutputs.create(size, SurfaceTexture.class);
                    } else if (type == OutputKind.SURFACE_HOLDER) {
                        config = DeferredOutputs.create(size, SurfaceHolder.class);
                    } else if (type == OutputKind.MEDIA_CODEC) {
                        // MEDIA_CODEC and MEDIA_RECORDER targets additionally need API 35, even
                        // though the deferred path itself opens at 26.
                        if (i < 35) {
                            Checks.fail("OutputType.MEDIA_CODEC requires API 35 or higher.");
                            return null;
                        }
                        config = DeferredOutputs.create(size, MediaCodec.class);
                    } else if (type == OutputKind.MEDIA_RECORDER) {
                        if (i < 35) {
                            Checks.fail("OutputType.MEDIA_RECORDER requires API 35 or higher.");
                            return null;
                        }
                        config = DeferredOutputs.create(size, MediaRecorder.class);
                    } else {
                        Failures.unsupported(type, "Unsupported OutputType: ");
                        return null;
                    }
                } else {
                    Checks.fail(Formatting.join(i, "Deferred OutputConfigurations are not supported on API ", " (requires API 26)"));
                    return null;
                }
            } else if (surface == null) {
                Checks.fail("non-null surface!");
                return null;
            } else {
                try {
                    // A deferError other than -1 is passed as the surface group id to the
                    // two-argument constructor; -1 uses the plain constructor. Any throwable from
                    // construction is logged and becomes a null result instead of propagating.
                    config = tag2 != -1 ? new OutputConfiguration(tag2, surface) : new OutputConfiguration(surface);
                } catch (Throwable th) {
                    Log.w("CXCP", "Failed to create an OutputConfiguration for " + surface + '!', th);
                    return null;
                }
            }
        } else if (num == null) {
            Checks.fail("Required value was null.");
            return null;
        } else if (size != null) {
            config = FormatOutputs.create(num, size);
        } else {
            Checks.fail("Required value was null.");
            return null;
        }
        // Sharing is requested only on API 26 and above and is silently skipped below.
        if (share && Build.VERSION.SDK_INT >= 26) {
            SurfaceSharing.enable(config);
        }
        if (cameraId != null) {
            int i2 = Build.VERSION.SDK_INT;
            // Unlike the mirror and dynamic range settings, a physical camera id on an older API
            // is an error, not a warning.
            if (i2 < 28) {
                throw new IllegalStateException(Formatting.join(i2, "physicalCameraId is not supported on API ", " (requires API 28)").toString());
            } else if (i2 >= 28) {
                OutputsApi28.setPhysicalCameraId(config, cameraId);
            }
        }
        if (mirror != null) {
            int i3 = Build.VERSION.SDK_INT;
            // Mirror mode is applied from API 33; below that only a non-zero value is logged, so
            // zero passes as the default without comment.
            if (i3 >= 33) {
                OutputsApi33.setMirrorMode(config, mirror.value);
            } else if (mirror.value != 0) {
                StringBuilder sb = new StringBuilder("Cannot set mirrorMode to a non-default value on API ");
                sb.append(i3);
                sb.append(". This may result in unexpected behavior. Requested ");
                sb.append(MirrorModeValue.describe(mirror.value));
                Log.w("CXCP", sb.toString());
            }
        }
        if (dynamicRange != null) {
            int i4 = Build.VERSION.SDK_INT;
            // Same pattern as mirror mode, but here the value accepted silently on older APIs is
            // 1.
            if (i4 >= 33) {
                OutputsApi33.setDynamicRangeProfile(config, dynamicRange.value);
            } else if (dynamicRange.value != 1) {
                StringBuilder sb2 = new StringBuilder("Cannot set dynamicRangeProfile to a non-default value on API ");
                sb2.append(i4);
                sb2.append(". This may result in unexpected behavior. Requested ");
                sb2.append(DynamicRangeValue.describe(dynamicRange.value));
                Log.w("CXCP", sb2.toString());
            }
        }
        if (useCase != null) {
            int i5 = Build.VERSION.SDK_INT;
            // A stream use case below API 33 is dropped with no log message.
            if (i5 >= 33) {
                OutputsApi33.setStreamUseCase(config, useCase.value);
            }
        }
        if (!list.isEmpty()) {
            int i6 = Build.VERSION.SDK_INT;
            if (i6 >= 31) {
                Iterator it = list.iterator();
                if (it.hasNext()) {
                    throw Formatting.castError(it);
                }
            } else {
                // Below API 31 the requested sensor pixel modes are only logged, using the list's
                // own string form.
                Log.w("CXCP", "Cannot add sensorPixelModeUsed value on API " + i6 + ". This may result in unexpected behavior. Requested " + list);
            }
        }
        // Runs after every setting above has been applied, and only on API 28 and up.
        if (Build.VERSION.SDK_INT >= 28) {
            OutputsApi28.finalizeConfig(config);
        }
        return new OutputConfigWrapper(config);
    }

    /**
     * Maps the three reserved names to their fixed FieldPaths constants and parses every other
     * string with FieldPathParser. The switch on hashCode narrows the candidates and the equals
     * call confirms the match, so a different string with the same hash still falls through to
     * parsing.
     */
    public static FieldExpr fieldOf(String path) {
        int hashCode = path.hashCode();
        if (hashCode != -1178228688) {
            if (hashCode != -625729597) {
                if (hashCode == -281103477 && path.equals("__name__")) {
                    return new FieldExpr(Objects.requireNonNull(FieldPaths.KEY_PATH));
                }
            } else if (path.equals("__update_time__")) {
                return new FieldExpr(Objects.requireNonNull(FieldPaths.UPDATE_TIME_PATH));
            }
        } else if (path.equals("__create_time__")) {
            return new FieldExpr(Objects.requireNonNull(FieldPaths.CREATE_TIME_PATH));
        }
        return new FieldExpr(Objects.requireNonNull(FieldPathParser.parse(path).path));
    }

    /**
     * Arguments are passed as given; the converters supply them as a flat list alternating key and
     * value expressions.
     */
    public static FunctionExpr map(Expression[] args) {
        return new FunctionExpr("map", MapFunctions.MAP, args);
    }

    /**
     * Parses a serialized preference map and rebuilds it as typed entries, one per proto map
     * entry. A parse failure becomes CorruptionError, as does a value whose case is 0 or the
     * not-set case; the outer catch rethrows every throwable through sneakyThrow, so an
     * IOException reaches the caller unwrapped.
     */
    public static MutablePrefs readPreferences(FileInputStream input) {
        try {
            PrefMapProto prefMap;
            try {
                // Lets the checked parse exception be caught although parseFrom does not declare it.
                if (false) {
                    throw (ProtoParseException) null;
                }
                prefMap = PrefMapProto.parseFrom(input);
            } catch (ProtoParseException e) {
                throw new CorruptionError("Unable to parse preferences proto.", e);
            }
            PrefPair[] pairArr2 = new PrefPair[0];
            MutablePrefs prefs = new MutablePrefs(false);
            PrefPair[] pairArr3 = Arrays.copyOf(pairArr2, 0);
            prefs.checkNotFrozen();
            if (pairArr3.length > 0) {
                PrefPair pair = pairArr3[0];
                throw null;
            }
            Map map = prefMap.getPreferencesMap();
            map.getClass();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String str = (String) entry.getKey();
                PrefValue prefValue = (PrefValue) entry.getValue();
                str.getClass();
                prefValue.getClass();
                int valueCase = prefValue.getValueCase();
                // A value case of 0 selects -1 directly; any other case is translated through
                // ValueCaseMapping.CASES by its ordinal, and the resulting number picks the typed
                // setter for that kind of value.
                switch (valueCase == 0 ? -1 : ValueCaseMapping.CASES[Enums.ordinalOf(valueCase)]) {
                    case -1:
                        throw new CorruptionError("Value case is null.", null);
                    case 1:
                        prefs.set(new PrefKey(str), prefValue.getBoolean());
                        break;
                    case 2:
                        prefs.set(new PrefKey(str), prefValue.getLong());
                        break;
                    case 3:
                        prefs.set(new PrefKey(str), prefValue.getFloat());
                        break;
                    case 4:
                        prefs.set(new PrefKey(str), prefValue.getDouble());
                        break;
                    case 5:
                        prefs.set(new PrefKey(str), prefValue.getInteger());
                        break;
                    case 6: {
                        PrefKey stringKey = new PrefKey(str);
                        String text = prefValue.getString();
                        text.getClass();
                        prefs.set(stringKey, text);
                        break;
                    }
                    case 7: {
                        PrefKey setKey = new PrefKey(str);
                        StringList strings = prefValue.getStringSet().getStrings();
                        strings.getClass();
                        prefs.set(setKey, SetUtils.toSet(strings));
                        break;
                    }
                    case 8: {
                        PrefKey bytesKey = new PrefKey(str);
                        ByteData bytes = prefValue.getBytes();
                        int size = bytes.size();
                        byte[] data;
                        // An empty byte payload reuses the shared ByteArrays.EMPTY array instead
                        // of allocating; any other size gets a fresh array filled by copyTo.
                        if (size == 0) {
                            data = ByteArrays.EMPTY;
                        } else {
                            data = new byte[size];
                            bytes.copyTo(data, size);
                        }
                        data.getClass();
                        prefs.set(bytesKey, data);
                        break;
                    }
                    case 9:
                        throw new CorruptionError("Value not set.", null);
                    default:
                        Failures.noBranch();
                        return null;
                }
            }
            // The finished entries are copied into an insertion-ordered LinkedHashMap, so the
            // returned MutablePrefs, built with true, does not hold the map of the working
            // instance built with false.
            Map values = prefs.asMap();
            LinkedHashMap copy = new LinkedHashMap<>(values);
            return new MutablePrefs(copy, true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static FunctionExpr subtract(Expression left, Expression right) {
        return new FunctionExpr("subtract", ArithmeticFunctions.SUBTRACT, left, right);
    }

    /**
     * Serializes a MutablePrefs map into the proto form readPreferences reads: each value becomes
     * a PrefValue of the matching kind and is put into the preference map under the key's name. A
     * value of any other type stops the write through Checks.fail before anything reaches the
     * sink.
     */
    public static void writePreferences(Object obj, OutputSink sink) throws IOException {
        ProtoBuilder mapBuilder = PrefMapProto.newBuilder();
        Map map = ((MutablePrefs) obj).asMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            PrefKey prefKey = (PrefKey) entry.getKey();
            Object value = entry.getValue();
            String str = prefKey.name;
            PrefValue prefValue = null;
            if (value instanceof Boolean) {
                ProtoBuilder builder = PrefValue.newBuilder();
                // Each builder gets copyOnWrite before its instance is mutated; the same step
                // precedes every setter below, including the map put.
                builder.copyOnWrite();
                PrefValue.setBoolean((PrefValue) builder.instance, ((Boolean) value).booleanValue());
                prefValue = (PrefValue) builder.build();
            } else if (value instanceof Float) {
                ProtoBuilder builder = PrefValue.newBuilder();
                builder.copyOnWrite();
                PrefValue.setFloat((PrefValue) builder.instance, ((Number) value).floatValue());
                prefValue = (PrefValue) builder.build();
            } else if (value instanceof Double) {
                ProtoBuilder builder = PrefValue.newBuilder();
                builder.copyOnWrite();
                PrefValue.setDouble((PrefValue) builder.instance, ((Number) value).doubleValue());
                prefValue = (PrefValue) builder.build();
            } else if (value instanceof Integer) {
                ProtoBuilder builder = PrefValue.newBuilder();
                builder.copyOnWrite();
                PrefValue.setInteger((PrefValue) builder.instance, ((Number) value).intValue());
                prefValue = (PrefValue) builder.build();
            } else if (value instanceof Long) {
                ProtoBuilder builder = PrefValue.newBuilder();
                builder.copyOnWrite();
                PrefValue.setLong((PrefValue) builder.instance, ((Number) value).longValue());
                prefValue = (PrefValue) builder.build();
            } else if (value instanceof String) {
                ProtoBuilder builder = PrefValue.newBuilder();
                builder.copyOnWrite();
                PrefValue.setString((PrefValue) builder.instance, (String) value);
                prefValue = (PrefValue) builder.build();
            } else {
                // A Set is written as a string set through its own builder, and a byte[] as
                // ByteData over its full length.
                if (value instanceof Set) {
                    ProtoBuilder builder = PrefValue.newBuilder();
                    ProtoBuilder setBuilder = StringSetProto.newBuilder();
                    Set set = (Set) value;
                    setBuilder.copyOnWrite();
                    StringSetProto.addAllStrings((StringSetProto) setBuilder.instance, set);
                    builder.copyOnWrite();
                    PrefValue.setStringSet((PrefValue) builder.instance, (StringSetProto) setBuilder.build());
                    prefValue = (PrefValue) builder.build();
                } else if (value instanceof byte[]) {
                    ProtoBuilder builder = PrefValue.newBuilder();
                    ByteData bytes = ByteData.copyFrom((byte[]) value, 0, ((byte[]) value).length);
                    builder.copyOnWrite();
                    PrefValue.setBytes((PrefValue) builder.instance, bytes);
                    prefValue = (PrefValue) builder.build();
                } else {
                    Checks.fail("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
                    return;
                }
            }
            mapBuilder.getClass();
            str.getClass();
            mapBuilder.copyOnWrite();
            PrefMapProto.mutablePreferencesMap((PrefMapProto) mapBuilder.instance).put(str, prefValue);
        }
        ProtoMessage message = (PrefMapProto) mapBuilder.build();
        // The output buffer is the serialized size capped at 4096 bytes: a 100-byte message gets a
        // 100-byte buffer, a 10000-byte one a 4096-byte buffer.
        int serializedSize = message.serializedSize(null);
        Logger logger = ProtoOutput.LOGGER;
        int bufferSize = serializedSize > 4096 ? 4096 : serializedSize;
        ProtoOutput output = new ProtoOutput(sink, bufferSize);
        message.writeTo(output);
        // Bytes still held in the buffer after writeTo are pushed to the sink; with nothing
        // buffered the flush is skipped.
        if (output.position > 0) {
            output.flush();
        }
    }

    @Override
    public void attach(ReaderHandle reader) {
    }

    @Override
    public TreeNode getNode() { return this; }

    @Override
    public byte[] toBytes(Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * Inserting into this node yields a fresh RedTreeNode holding the pair, with EMPTY_NODE as
     * both children; the comparator is not consulted.
     */
    @Override
    public TreeNode insert(Object obj, Object obj2, Comparator comparator) {
        ModeHolder empty = EMPTY_NODE;
        return new RedTreeNode(obj, obj2, empty, empty);
    }

    /**
     * Copies the point's x and y into a new PointF; deferError is not used.
     */
    @Override
    public PointF toPointF(PointValue value, int deferError) {
        return new PointF(value.x, value.y);
    }

    @Override public boolean isDefault() { return false; }
    /**
     * Supplies the JVM-wide default ProxySelector as it stands at the time of the call.
     */
    @Override public Object get() { return ProxySelector.getDefault(); }
    @Override public Object getKey() { return null; }
    @Override public Object getValue() { return null; }
    @Override public void setListener(ChangeListener listener) {}
    public ModeHolder(int mode) { this.mode = mode; }

    /**
     * Both branches create a cached thread pool; mode 20 and every other mode differ only in the
     * thread name pattern handed to ThreadFactories.named.
     */
    @Override public Object newExecutor() {
        switch (mode) {
            case 20:
                return Executors.newCachedThreadPool(ThreadFactories.named("grpc-default-executor-%d"));

            default:
                return Executors.newCachedThreadPool(ThreadFactories.named("grpc-okhttp-%d"));
        }
    }

    /**
     * Together with size returning 0, this makes the instance report itself as an empty node.
     */
    @Override public boolean isEmpty() { return true; }

    @Override
    public Object parseStatusCode(byte[] deferError) {
        // Reads the first three bytes as ASCII decimal digits by subtracting 48, the code of '0';
        // the bytes of "404" give 4*100 + 0*10 + 4 = 404. Bytes after the third are ignored, and
        // fewer than three raise NumberFormatException with the input shown as ASCII text.
        if (deferError.length < 3) {
            throw new NumberFormatException("Malformed status code ".concat(new String(deferError, Encodings.ASCII)));
        }
        return (deferError[0] - 48) * 100 + (deferError[1] - 48) * 10 + (deferError[2] - 48);
    }

    @Override public void setCallback(ControlCallback callback) {}
    @Override public TreeNode getEmpty() { return this; }

    /**
     * Looks up the Executor registered under ExecutorQualifier and wraps it; the getClass call
     * makes a missing executor fail with NullPointerException here instead of later.
     */
    @Override
    public Object getExecutor(ComponentContainer registry) {
        Object executor = registry.get(new QualifiedType(ExecutorQualifier.class, Executor.class));
        executor.getClass();
        return ExecutorWrappers.wrap((Executor) executor);
    }

    @Override public boolean isTrue() { return true; }
    @Override public void clearAll() {}

    @Override
    public void reset() {
        return;
    }
    @Override public TreeNode newView(Object obj, Comparator comparator) { return this; }
    @Override public void setValue(int i, Object value) {}

    /**
     * Temporarily lowers the buffer's limit to position plus deferError so readInto can fill at
     * most that many bytes, then restores the old limit. With position 10, limit 100 and
     * deferError 5, the limit is 15 during the read and returns to 100 afterwards.
     */
    @Override public int readFrom(ByteInput remainder, int deferError, Object value, int payloadLen) {
        ByteBuffer byteBuffer = (ByteBuffer) value;
        int limit = byteBuffer.limit();
        byteBuffer.limit(byteBuffer.position() + deferError);
        remainder.readInto(byteBuffer);
        byteBuffer.limit(limit);
        return 0;
    }

    @Override public int size() {
        return 0;
    }
    @Override public TreeNode getSelf() { return this; }

    @Override
    public String toString() {
        // Mode 20 reports a fixed name that matches the thread name prefix newExecutor uses for
        // that mode; other modes fall back to Object's default string.
        switch (mode) {
            case 20:
                return "grpc-default-executor";

            default:
                return super.toString();
        }
    }

    /**
     * Shuts the executor down in every mode; the value must be an ExecutorService, such as the
     * pool newExecutor returns, or the cast fails.
     */
    @Override
    public void shutdownExecutor(Object value) {
        switch (mode) {
            case 20:
                ((ExecutorService) ((Executor) value)).shutdown();
                return;

            default:
                ((ExecutorService) ((Executor) value)).shutdown();
                return;
        }
    }
    @Override public TreeNode getView() {
        return this;
    }

    /**
     * Converts each element leniently and gathers the results into an array expression in list
     * order; the initial capacity comes from IterableUtils.sizeOrDefault with 10 as its second
     * argument.
     */
    public FunctionExpr fromList(List list) {
        FunctionImpl function = ArrayFunctions.ARRAY;
        ArrayList converted = new ArrayList<>(IterableUtils.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            converted.add(convertToValueLenient(it.next()));
        }
        return new FunctionExpr("array", function, (Expression[]) converted.toArray(new Expression[0]));
    }

    /**
     * Shared instances by mode; EMPTY_NODE is the child of every node insert creates, and IDENTITY
     * is the mode for which getMessageEncoding answers identity.
     */
    public static final ModeHolder PRIMARY = new ModeHolder(1);
    public static final ModeHolder IDENTITY = new ModeHolder(2);
    public static final ModeHolder TERTIARY = new ModeHolder(3);
    public static final ModeHolder EMPTY_NODE = new ModeHolder(4);
    public static final ModeHolder QUINARY = new ModeHolder(5);
    public static final ModeHolder SEPTENARY = new ModeHolder(7);

    /**
     * Turns a plain Java value into a pipeline expression by checking types in a fixed order; an
     * Expression passes through unchanged and null becomes Expression.nullValue. A type not listed
     * reaches Failures.unknownValue, which is where this strict form differs from
     * convertToValueLenient.
     */
    public Expression convertToValue(Object data) {
        if (data == null) {
            return Expression.nullValue;
        }
        if (data instanceof Expression) {
            return (Expression) data;
        }
        if (data instanceof String) {
            return fromString((String) data);
        }
        if (data instanceof Number) {
            return fromNumber((Number) data);
        }
        if (data instanceof Date) {
            Date date = (Date) data;
            ValueEncoder encoder = ValueEncoder.INSTANCE;
            return new ConstantExpr(ValueEncoder.encodeTimestamp(new TimestampValue(date)));
        }
        if (data instanceof TimestampValue) {
            return new ConstantExpr(ValueEncoder.encodeTimestamp((TimestampValue) data));
        }
        if (data instanceof Boolean) {
            // Booleans use the shared TRUE_VALUE or FALSE_VALUE constants and are wrapped once
            // more in BooleanConstant.
            ProtoValue booleanValue = ((Boolean) data).booleanValue() ? ValueEncoder.TRUE_VALUE : ValueEncoder.FALSE_VALUE;
            ConstantExpr constant = new ConstantExpr(booleanValue);
            return new BooleanConstant(constant);
        } else if (data instanceof GeoLocation) {
            GeoLocation location = (GeoLocation) data;
            ValueEncoder encoder = ValueEncoder.INSTANCE;
            ValueBuilder valueBuilder = ProtoValue.newBuilder();
            // Latitude and longitude are set on a LatLng builder, which is then built and placed
            // as the geo point of a new value.
            ValueBuilder latLngBuilder = LatLngProto.newBuilder();
            double latitude = location.latitude;
            latLngBuilder.copyOnWrite();
            LatLngProto.setLatitude((LatLngProto) latLngBuilder.instance, latitude);
            double longitude = location.longitude;
            latLngBuilder.copyOnWrite();
            LatLngProto.setLongitude((LatLngProto) latLngBuilder.instance, longitude);
            valueBuilder.copyOnWrite();
            ProtoValue.setGeoPoint((ProtoValue) valueBuilder.instance, (LatLngProto) latLngBuilder.build());
            ProtoValue protoValue = (ProtoValue) valueBuilder.build();
            return new ConstantExpr(protoValue);
        } else if (data instanceof DocumentRef) {
            return new ConstantExpr(ValueEncoder.encodeReference((DocumentRef) data));
        } else {
            if (data instanceof BlobData) {
                return fromByteString((BlobData) data);
            }
            if (data instanceof byte[]) {
                return fromBytes((byte[]) data);
            }
            if (data instanceof VectorData) {
                return fromDoubleArray((VectorData) data);
            }
            if (data instanceof ProtoValue) {
                return new ConstantExpr((ProtoValue) data);
            }
            // Each entry adds two expressions, key then value, so {"a": 1} becomes
            // [fromString("a"), fromNumber(1)] and map receives a flat alternating list. One
            // non-string key fails the whole map, even after earlier entries were converted.
            if (data instanceof Map) {
                Map map = (Map) data;
                ArrayList arrayList = new ArrayList();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object key = entry.getKey();
                    if (!(key instanceof String)) {
                        Checks.failArgument("Maps with non-string keys are not supported");
                        return null;
                    } else {
                        ModeHolder converter = Expression.converter;
                        // Values are converted recursively with this strict form, so nested maps
                        // and lists follow the same rules.
                        CollectionUtils.addAll(ArrayUtils.asList(new Expression[]{fromString((String) key), convertToValue(entry.getValue())}), arrayList);
                    }
                }
                return map((Expression[]) arrayList.toArray(new Expression[0]));
            } else if (data instanceof List) {
                return fromList((List) data);
            } else {
                if (data instanceof PipelineValue) {
                    return new PipelineValueExpr((PipelineValue) data);
                }
                if (data != null) {
                    Failures.unknownValue(data, "Unknown type: ");
                    return null;
                }
                return null;
            }
        }
    }

    /**
     * Copies the trailing values into a new array, which is passed as one argument after left and
     * right.
     */
    public static FunctionExpr arrayConcat(Expression left, Expression right, Object... values) {
        return new FunctionExpr("array_concat", ArrayFunctions.ARRAY_CONCAT, left, right, Arrays.copyOf(values, values.length));
    }

    public static ConstantExpr fromByteString(BlobData byteString) { return new ConstantExpr(ValueEncoder.encodeBlob(byteString)); }
    public static ConstantExpr fromDoubleArray(VectorData vector) {
        ValueEncoder encoder = ValueEncoder.INSTANCE;
        // The vector's values are cloned before encoding, so the constant does not share the
        // VectorData array.
        return new ConstantExpr(ValueEncoder.encodeVector((double[]) vector.values.clone()));
    }

    /**
     * Reads the field at the reader's current tag into obj as an unknown field and returns true,
     * or returns false when the tag closes a group at a depth i above 0. The tag splits into field
     * number and wire type: tag 26 is field 3 with type 2, stored under key (3 << 3) | 2 = 26 with
     * its bytes.
     */
    public static boolean mergeOneField(int i, ProtoReader reader, Object obj) throws IOException {
        ProtoInput input;
        int i2 = reader.tag;
        input = (ProtoInput) reader.input;
        int i3 = i2 >>> 3;
        int i4 = i2 & 7;
        // Wire type 0 is handled last as a 64-bit varint; 1 and 5 are fixed-width, 2 is
        // length-delimited, 3 opens a group and 4 closes one.
        if (i4 != 0) {
            if (i4 == 1) {
                reader.requireWireType(1);
                ((UnknownFields) obj).storeField((i3 << 3) | 1, Long.valueOf(input.readFixed64()));
            } else if (i4 == 2) {
                ((UnknownFields) obj).storeField((i3 << 3) | 2, reader.readBytes());
            } else if (i4 != 3) {
                if (i4 == 4) {
                    // An end-group tag at depth 0 has no open group to close, so it is rejected.
                    if (i == 0) {
                        throw new InvalidProtoException("Protocol message end-group tag did not match expected tag.");
                    }
                    return false;
                }
                // Wire types 6 and 7 reach this check and are rejected as invalid.
                if (i4 != 5) {
                    throw InvalidProtoException.invalidWireType();
                }
                reader.requireWireType(5);
                ((UnknownFields) obj).storeField((i3 << 3) | 5, Integer.valueOf(input.readFixed32()));
            } else {
                // A group collects its nested fields into a new UnknownFields by recursing at
                // depth i + 1 until the nested call sees a closing tag or nextField returns
                // Integer.MAX_VALUE; reaching depth 100 throws instead.
                UnknownFields group = UnknownFields.newInstance();
                int i5 = (i3 << 3) | 4;
                if (i + 1 < 100) {
                    while (true) {
                        if (reader.nextField() == Integer.MAX_VALUE) {
                            break;
                        } else if (!mergeOneField(i + 1, reader, group)) {
                            break;
                        }
                    }
                    // The tag that stopped the loop must be the end-group tag for the same field
                    // number, for field 3 that is (3 << 3) | 4 = 28; any other tag rejects the
                    // message.
                    if (i5 != reader.tag) {
                        throw new InvalidProtoException("Protocol message end-group tag did not match expected tag.");
                    }
                    // The finished group is made immutable before being stored under the
                    // start-group key.
                    if (group.isMutable) {
                        group.isMutable = false;
                    }
                    ((UnknownFields) obj).storeField((i3 << 3) | 3, group);
                } else {
                    throw new InvalidProtoException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                }
            }
        } else {
            reader.requireWireType(0);
            ((UnknownFields) obj).storeField(i3 << 3, Long.valueOf(input.readInt64()));
        }
        return true;
    }

    /**
     * Converts each element leniently, keeping the array's order and length.
     */
    public Expression[] convertArray(Object[] data) {
        ArrayList arrayList = new ArrayList(data.length);
        for (Object obj : data) {
            arrayList.add(convertToValueLenient(obj));
        }
        return (Expression[]) arrayList.toArray(new Expression[0]);
    }

    /**
     * Replaces the shared DEFAULT_INSTANCE with a new instance on first use, so fields stored
     * afterwards go to this message and not to the object every message starts with.
     */
    public static UnknownFields getMutableUnknownFields(Object message) {
        LiteMessage liteMessage = (LiteMessage) message;
        UnknownFields fields = liteMessage.unknownFields;
        if (fields == UnknownFields.DEFAULT_INSTANCE) {
            fields = UnknownFields.newInstance();
            liteMessage.unknownFields = fields;
        }
        return fields;
    }

    /**
     * Same conversion order as convertToValue, with nested values also converted leniently; a
     * value of any other type first goes through ObjectMapper.convert with the default context,
     * and the result is handed to the strict convertToValue.
     */
    public Expression convertToValueLenient(Object obj) {
        if (obj == null) {
            return Expression.nullValue;
        }
        if (obj instanceof Expression) {
            return (Expression) obj;
        }
        if (obj instanceof String) {
            return fromString((String) obj);
        }
        if (obj instanceof Number) {
            return fromNumber((Number) obj);
        }
        if (obj instanceof Date) {
            ValueEncoder encoder = ValueEncoder.INSTANCE;
            return new ConstantExpr(ValueEncoder.encodeTimestamp(new TimestampValue((Date) obj)));
        }
        if (obj instanceof TimestampValue) {
            return new ConstantExpr(ValueEncoder.encodeTimestamp((TimestampValue) obj));
        }
        if (obj instanceof Boolean) {
            return new BooleanConstant(new ConstantExpr(((Boolean) obj).booleanValue() ? ValueEncoder.TRUE_VALUE : ValueEncoder.FALSE_VALUE));
        }
        if (obj instanceof GeoLocation) {
            GeoLocation location = (GeoLocation) obj;
            ValueEncoder encoder = ValueEncoder.INSTANCE;
            ValueBuilder valueBuilder = ProtoValue.newBuilder();
            ValueBuilder latLngBuilder = LatLngProto.newBuilder();
            double latitude = location.latitude;
            latLngBuilder.copyOnWrite();
            LatLngProto.setLatitude((LatLngProto) latLngBuilder.instance, latitude);
            double longitude = location.longitude;
            latLngBuilder.copyOnWrite();
            LatLngProto.setLongitude((LatLngProto) latLngBuilder.instance, longitude);
            valueBuilder.copyOnWrite();
            ProtoValue.setGeoPoint((ProtoValue) valueBuilder.instance, (LatLngProto) latLngBuilder.build());
            return new ConstantExpr((ProtoValue) valueBuilder.build());
        } else if (obj instanceof DocumentRef) {
            return new ConstantExpr(ValueEncoder.encodeReference((DocumentRef) obj));
        } else {
            if (obj instanceof BlobData) {
                return fromByteString((BlobData) obj);
            }
            if (obj instanceof byte[]) {
                return fromBytes((byte[]) obj);
            }
            if (obj instanceof VectorData) {
                return fromDoubleArray((VectorData) obj);
            }
            if (obj instanceof ProtoValue) {
                return new ConstantExpr((ProtoValue) obj);
            }
            if (obj instanceof Map) {
                Map map = (Map) obj;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : map.entrySet()) {
                    Map.Entry entry = (Map.Entry) obj2;
                    Object key = entry.getKey();
                    if (key instanceof String) {
                        ModeHolder converter = Expression.converter;
                        CollectionUtils.addAll(ArrayUtils.asList(new Expression[]{fromString((String) key), convertToValueLenient(entry.getValue())}), arrayList);
                    } else {
                        Checks.failArgument("Maps with non-string keys are not supported");
                        return null;
                    }
                }
                return map((Expression[]) arrayList.toArray(new Expression[0]));
            } else if (obj instanceof List) {
                return fromList((List) obj);
            } else {
                if (obj instanceof PipelineValue) {
                    return new PipelineValueExpr((PipelineValue) obj);
                }
                if (obj != null) {
                    return convertToValue(ObjectMapper.convert(obj, MapperContext.DEFAULT));
                }
                return null;
            }
        }
    }

    public String getMessageEncoding() {
        // Mode 2, the IDENTITY instance, reports identity; every other mode reports gzip.
        if (mode != 2) {

            return "gzip";
        }

        return "identity";
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
