/*
 * Collects unrelated static helpers: timestamp arithmetic and range checks, length-prefixed
 * byte-buffer framing, mappings between key-output and HPKE identifiers and their implementation
 * objects, query-filter rewriting into canonical and disjunctive normal form, camera file and
 * image-writer helpers, preview channel registration, and lazily created shared instances. The
 * filter methods form one recursive group in which toDisjunctiveNormalForm calls toCanonicalFilter
 * and combineFilters, combineFilters calls distributeAnd and itself, and each entry point first
 * checks its input with requireFilter. The timestamp adders and subtracters hand off to the
 * seconds-only versions when no nanoseconds change, and otherwise carry whole seconds out of the
 * nanosecond sum. Device-feature caches and singleton holders are filled on first use, and the
 * static block builds the AES-GCM-SIV registry entries when the class loads.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.ImageWriter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public abstract class CompatUtils implements Lifecycle {

   /**
    * Carries whole seconds out of the nanosecond sum. For example, a timestamp of 10 s + 800000000
    * ns plus 2 s and 500000000 ns gives totalNanos 1300000000, so seconds become 10 + 2 + 1 = 13
    * and nanos 300000000. Math.addExact throws ArithmeticException when the seconds overflow a
    * long.
    */
   public static final Timestamp addTimestampSeconds(Timestamp timestamp, long seconds, long nanosecondsToAdd) {
      if (nanosecondsToAdd == 0L) {
         return addSeconds(timestamp, seconds);
      } else {
         long totalNanos = timestamp.getNanos() + nanosecondsToAdd;
         long newSeconds = Math.addExact(Math.addExact(timestamp.getSeconds(), seconds), totalNanos / 1000000000L);
         int newNanos = (int)(totalNanos % (long)1000000000);
         return TimestampFactory.create(newNanos, newSeconds);
      }
   }

   /**
    * Registers a handler on each of six preview channels, all sharing one codec; a null api clears
    * every handler instead. Each PreviewHandler receives the api plus an index, 0 through 5 in the
    * order the channels are created, so that index-to-channel pairing must be kept if channels are
    * added or reordered.
    */
   public static void setUpPreviewChannels(BinaryMessenger binaryMessenger, PreviewApi api) {
      MessageCodec codec;
      // The codec comes from the api's codecProvider. With a null api, a DefaultCodec is built
      // only so that the channels being cleared can be constructed.
      if (api != null) {
         CodecProvider provider = (CodecProvider) api.codecProvider;
         codec = provider.getCodec();
      } else {
         codec = new DefaultCodec(1);
      }

      ChannelHandler previewCreateChannel = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Preview.pigeon_defaultConstructor", codec, null);
      if (api != null) {
         previewCreateChannel.setMessageHandler(new PreviewHandler(api, 0));
      } else {
         previewCreateChannel.setMessageHandler(null);
      }

      ChannelHandler setSurfaceProviderChannel = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Preview.setSurfaceProvider", codec, null);
      if (api != null) {
         setSurfaceProviderChannel.setMessageHandler(new PreviewHandler(api, 1));
      } else {
         setSurfaceProviderChannel.setMessageHandler(null);
      }

      ChannelHandler releaseSurfaceProviderChannel = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Preview.releaseSurfaceProvider", codec, null);
      if (api != null) {
         releaseSurfaceProviderChannel.setMessageHandler(new PreviewHandler(api, 2));
      } else {
         releaseSurfaceProviderChannel.setMessageHandler(null);
      }

      ChannelHandler getResolutionInfoChannel = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Preview.getResolutionInfo", codec, null);
      if (api != null) {
         getResolutionInfoChannel.setMessageHandler(new PreviewHandler(api, 3));
      } else {
         getResolutionInfoChannel.setMessageHandler(null);
      }

      ChannelHandler setTargetRotationChannel = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Preview.setTargetRotation", codec, null);
      if (api != null) {
         setTargetRotationChannel.setMessageHandler(new PreviewHandler(api, 4));
      } else {
         setTargetRotationChannel.setMessageHandler(null);
      }

      ChannelHandler surfaceProducerHandlesCropAndRotationChannel = new ChannelHandler(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.Preview.surfaceProducerHandlesCropAndRotation", codec, null);
      if (api != null) {
         surfaceProducerHandlesCropAndRotationChannel.setMessageHandler(new PreviewHandler(api, 5));
      } else {
         surfaceProducerHandlesCropAndRotationChannel.setMessageHandler(null);
      }

   }

   /**
    * The message is formatted only when the condition fails, so a passing check does no string
    * work. target is the single argument fed to the template.
    */
   public static void checkArgument(Object target, String template, boolean condition) {
      if (!condition) {
         throw new ArgumentException(Strings.format(template, target));
      }
   }

   /**
    * Maps each of the nine primitive Class objects, void included, to its wrapper class. Any other
    * Class comes back unchanged, e.g. int.class gives Integer.class and String.class gives
    * String.class.
    */
   public static Class boxedType(Class type) {
      Class boxed;
      if (type != int.class) {
         if (type == float.class) {
            boxed = Float.class;
         } else if (type == byte.class) {
            boxed = Byte.class;
         } else if (type == double.class) {
            boxed = Double.class;
         } else if (type == long.class) {
            boxed = Long.class;
         } else if (type == char.class) {
            boxed = Character.class;
         } else if (type == boolean.class) {
            boxed = Boolean.class;
         } else if (type == short.class) {
            boxed = Short.class;
         } else if (type == void.class) {
            boxed = Void.class;
         } else {
            boxed = type;
         }
      } else {
         boxed = Integer.class;
      }

      return boxed;
   }

   /**
    * Frames blocks behind an 8-byte header: a 4-byte big-endian total length that counts the
    * header itself, then the first 4 UTF-8 bytes of typeUrl. Blocks of 3 and 5 remaining bytes
    * give a 16-byte buffer whose first int is 16.
    */
   public static ByteBuffer encodeMessage(String typeUrl, List blocks) {
      int serializedSize = 8;

      for(int i = 0; i < blocks.size(); ++i) {
         serializedSize += ((ByteBuffer) blocks.get(i)).remaining();
      }

      ByteBuffer buffer = ByteBuffer.allocate(serializedSize);
      buffer.putInt(serializedSize);
      // Exactly four bytes are copied. A typeUrl whose UTF-8 form is shorter than four bytes makes
      // put throw IndexOutOfBoundsException, and a longer one is cut off.
      buffer.put(typeUrl.getBytes(StandardCharsets.UTF_8), 0, 4);

      for(int ix = 0; ix < blocks.size(); ++ix) {
         // Each put drains its source, advancing that block's position to its limit, so the
         // caller's blocks read as empty afterwards.
         buffer.put((ByteBuffer) blocks.get(ix));
      }

      ((Buffer) buffer).flip();
      // The preceding flip sets the limit to the written size and the position to zero, so a
      // reader starts at the length word.
      return buffer;
   }

   /**
    * Uses the same header layout as encodeMessage for a single payload: the length word
    * value.remaining() + 8, then the first 4 UTF-8 bytes of typeUrl, then the payload. A 10-byte
    * value gives an 18-byte buffer beginning with 18.
    */
   public static ByteBuffer prependHeader(String typeUrl, ByteBuffer value) {
      byte[] prefixArray = typeUrl.getBytes(StandardCharsets.UTF_8);
      ByteBuffer buffer = ByteBuffer.allocate(value.remaining() + 8);
      // remaining() is read for both the allocation and the length word before put drains value;
      // reading it after the put would give zero.
      buffer.putInt(value.remaining() + 8);
      buffer.put(prefixArray, 0, 4);
      buffer.put(value);
      ((Buffer) buffer).flip();
      return buffer;
   }

   /**
    * LEGACY and CRUNCHY both map to CRUNCHY, so toOutputPrefixType turns a LEGACY input back into
    * CRUNCHY. RAW maps to NO_PREFIX, and any other value, null included, throws
    * GeneralSecurityException naming it.
    */
   public static OutputVariant toOutputVariant(OutputPrefixType prefixType) throws GeneralSecurityException {
      OutputVariant crunchy = OutputVariant.CRUNCHY;
      if (prefixType == OutputPrefixType.TINK) {
         return OutputVariant.TINK;
      }
      if (prefixType == OutputPrefixType.CRUNCHY) {
         return crunchy;
      }
      if (prefixType == OutputPrefixType.LEGACY) {
         return crunchy;
      }
      if (prefixType != OutputPrefixType.RAW) {
         throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType);
      }
      return OutputVariant.NO_PREFIX;
   }

   /**
    * Only the three HKDF ids produce a variant. Any other id is reported through Logger.error, and
    * the method's own result for it is null rather than an exception.
    */
   public static OutputVariant toHpkeKdf(HpkeKdfId kdfId) {
      OutputVariant warnIfMissing = null;
      if (kdfId == HpkeKdfId.HKDF_SHA256) {
         warnIfMissing = new OutputVariant("HmacSha256", 9);
      } else if (kdfId == HpkeKdfId.HKDF_SHA384) {
         warnIfMissing = new OutputVariant("HmacSha384", 9);
      } else if (kdfId == HpkeKdfId.HKDF_SHA512) {
         warnIfMissing = new OutputVariant("HmacSha512", 9);
      } else {
         Logger.error("Unrecognized HPKE KDF identifier");
      }

      return warnIfMissing;
   }

   /**
    * Builds the request bundle from the caller's server client id, nonce and two flags. The linked
    * service id, token deposition scopes and hosted domain filter are stored as explicit nulls,
    * and the verified-phone-number request is switched off.
    */
   public static final Bundle buildGoogleIdBundle(String serverClientId, String nonce, boolean filterOnlyAuthorizedAccounts, boolean autoSelectEnabled) {
      Bundle paramsBundle = new Bundle();
      paramsBundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId);
      paramsBundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE", nonce);
      paramsBundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS", filterOnlyAuthorizedAccounts);
      paramsBundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_LINKED_SERVICE_ID", null);
      paramsBundle.putStringArrayList("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN_DEPOSITION_SCOPES", null);
      paramsBundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_REQUEST_VERIFIED_PHONE_NUMBER", false);
      paramsBundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_AUTO_SELECT_ENABLED", autoSelectEnabled);
      paramsBundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_HOSTED_DOMAIN_FILTER", null);
      return paramsBundle;
   }

   /**
    * Reverses toOutputVariant for the three variants that method can produce. TINK is matched with
    * equals and the other two by reference; anything else throws.
    */
   public static OutputPrefixType toOutputPrefixType(OutputVariant variant) throws GeneralSecurityException {
      OutputPrefixType prefixType;
      if (variant.equals(OutputVariant.TINK)) {
         prefixType = OutputPrefixType.TINK;
      } else if (variant == OutputVariant.CRUNCHY) {
         prefixType = OutputPrefixType.CRUNCHY;
      } else {
         if (variant != OutputVariant.NO_PREFIX) {
            throw new GeneralSecurityException("Unable to serialize variant: " + variant);
         }

         prefixType = OutputPrefixType.RAW;
      }

      return prefixType;
   }

   /**
    * 16 and 32 are the AES-128 and AES-256 key lengths in bytes. An unrecognized id is reported
    * through Logger.error, and the method's own result for it is null.
    */
   public static HpkeAead toHpkeAead(HpkeAeadId aeadId) throws InvalidAlgorithmParameterException {
      HpkeAead warnIfMissing = null;
      if (aeadId == HpkeAeadId.AES_128_GCM) {
         warnIfMissing = new HpkeAeadKeySize(16);
      } else if (aeadId == HpkeAeadId.AES_256_GCM) {
         warnIfMissing = new HpkeAeadKeySize(32);
      } else if (aeadId == HpkeAeadId.CHACHA20_POLY1305) {
         warnIfMissing = new ChaCha20Poly1305Aead(21);
      } else {
         Logger.error("Unrecognized HPKE AEAD identifier");
      }

      return warnIfMissing;
   }

   /**
    * The X25519 id builds its KEM directly around an HMAC-SHA256 variant, while the three NIST ids
    * go through HpkeKem.forCurve. Any other id is reported through Logger.error and leaves null as
    * the result.
    */
   public static HpkeKem toHpkeKem(HpkeKemId kemId) throws GeneralSecurityException {
      HpkeKem warnIfMissing = null;
      if (kemId == HpkeKemId.X25519_HKDF_SHA256) {
         warnIfMissing = new HpkeKem(new OutputVariant("HmacSha256", 9));
      } else if (kemId == HpkeKemId.P256_HKDF_SHA256) {
         warnIfMissing = HpkeKem.forCurve(EllipticCurveType.NIST_P256);
      } else if (kemId == HpkeKemId.P384_HKDF_SHA384) {
         warnIfMissing = HpkeKem.forCurve(EllipticCurveType.NIST_P384);
      } else if (kemId == HpkeKemId.P521_HKDF_SHA512) {
         warnIfMissing = HpkeKem.forCurve(EllipticCurveType.NIST_P521);
      } else {
         Logger.error("Unrecognized HPKE KEM identifier");
      }

      return warnIfMissing;
   }

   /**
    * The same reference, including both null, counts as equal. A null first argument with a
    * non-null second is unequal; otherwise first.equals decides.
    */
   public static boolean objectsEqual(Object first, Object second) {
      boolean equal;
      if (first == second) {
         equal = true;
      } else if (first != null) {
         equal = first.equals(second);
      } else {
         equal = false;
      }

      return equal;
   }

   /**
    * Rewrites a filter tree so that nested composites whose operator OperatorMatcher.matches with
    * the parent's are merged into it, and single-child composites collapse to their child. With an
    * operator X, X(a, X(b, c)) becomes X(a, b, c) when matches(X, X) holds. A composite with no
    * composite children, or with no children at all, is returned as the same instance.
    */
   public static FilterNode toCanonicalFilter(FilterNode filter) {
      requireFilter(filter);
      if (filter instanceof FieldFilter) {
         return filter;
      }
      CompositeFilter compositeFilter = (CompositeFilter) filter;
      ArrayList children = compositeFilter.filters;
      int operator = compositeFilter.operator;
      List filterList = Collections.unmodifiableList(children);
      if (filterList.size() == 1) {
         return toCanonicalFilter((FilterNode) filterList.get(0));
      }

      // The loop only searches for the first composite child. On finding one it rebuilds the whole
      // child list once and breaks; otherwise it falls through and returns the original composite.
      int size = children.size();
      int i = 0;
      while (i < size) {
         Object child = children.get(i);
         i++;
         if (!((FilterNode) child instanceof CompositeFilter)) {
            continue;
         }
         // A nested composite exists: canonicalize the children and merge those sharing this operator.
         ArrayList canonicalFilters = new ArrayList<>();
         // Children are canonicalized before merging, so each lifted child has already been
         // flattened against its own operator.
         for (Object item : filterList) {
            canonicalFilters.add(toCanonicalFilter((FilterNode) item));
         }
         ArrayList flattenedFilters = new ArrayList<>();
         for (Object item : canonicalFilters) {
            FilterNode canonical = (FilterNode) item;
            if (canonical instanceof FieldFilter) {
               flattenedFilters.add(canonical);
               continue;
            }
            if (canonical instanceof CompositeFilter) {
               CompositeFilter nested = (CompositeFilter) canonical;
               if (OperatorMatcher.matches(nested.operator, operator)) {
                  flattenedFilters.addAll(Collections.unmodifiableList(nested.filters));
                  continue;
               }
               // A nested composite whose operator does not match stays as a single element.
               flattenedFilters.add(nested);
            }
         }
         // If merging leaves a single element, that element is returned by itself rather than
         // wrapped.
         if (flattenedFilters.size() == 1) {
            return (FilterNode) flattenedFilters.get(0);
         }
         compositeFilter = new CompositeFilter(operator, flattenedFilters);
         break;
      }

      return compositeFilter;
   }

   /**
    * Combines a field filter with a composite without modifying the composite. For a conjunction
    * C(b, c), the field filter is appended to a copy of the children under the same operator,
    * giving C(b, c, a). Otherwise each child is passed with the field filter to combineFilters,
    * and the results are gathered under operator 2, e.g. children b and c give 2(combineFilters(a,
    * b), combineFilters(a, c)).
    */
   public static CompositeFilter distributeAnd(FieldFilter filter, CompositeFilter compositeFilter) {
      boolean isConjunction = compositeFilter.isConjunction();
      ArrayList filters = compositeFilter.filters;
      if (isConjunction) {
         List filtersList = Collections.singletonList(filter);
         ArrayList combined = new ArrayList<>(filters);
         combined.addAll(filtersList);
         return new CompositeFilter(compositeFilter.operator, combined);
      }
      ArrayList andedFilters = new ArrayList<>();
      for (Object item : Collections.unmodifiableList(filters)) {
         FilterNode comp = (FilterNode) item;
         andedFilters.add(combineFilters(filter, comp));
      }

      return new CompositeFilter(2, andedFilters);
   }

   /**
    * Merges two filters and returns the canonical result. Two field filters become an operator-1
    * pair, and a field filter with a composite goes through distributeAnd. Two conjunctions are
    * concatenated; otherwise the operator-2 side's children are each combined with the other
    * composite. Two operator-2 composites of m and n children therefore yield m×n terms, e.g. 2(a,
    * b) with 2(c, d) gives the pairs (a,c), (a,d), (b,c), (b,d).
    */
   public static FilterNode combineFilters(FilterNode f, FilterNode g) {
      requireFilter(f);
      requireFilter(g);
      boolean fIsField = f instanceof FieldFilter;
      CompositeFilter combined;
      if (fIsField && g instanceof FieldFilter) {
         combined = new CompositeFilter(1, Arrays.asList(new FilterNode[]{f, g}));
      } else if (fIsField && g instanceof CompositeFilter) {
         combined = distributeAnd((FieldFilter) f, (CompositeFilter) g);
      } else if (f instanceof CompositeFilter && g instanceof FieldFilter) {
         combined = distributeAnd((FieldFilter) g, (CompositeFilter) f);
      } else {
         CompositeFilter fComposite = (CompositeFilter) f;
         CompositeFilter gComposite = (CompositeFilter) g;
         int operator = fComposite.operator;
         // An empty composite on the distributed side would produce an operator-2 composite with
         // no children, so both must be non-empty.
         Preconditions.check("Found an empty composite filter",
               !(Collections.unmodifiableList(fComposite.filters).isEmpty() || Collections.unmodifiableList(gComposite.filters).isEmpty()));
         if (fComposite.isConjunction() && gComposite.isConjunction()) {
            List gFilters = Collections.unmodifiableList(gComposite.filters);
            ArrayList allFilters = new ArrayList<>(fComposite.filters);
            allFilters.addAll(gFilters);
            combined = new CompositeFilter(operator, allFilters);
         } else {
            // If f's operator is 2, f is distributed and fComposite is repointed at g, so each of
            // f's children is combined with g. Otherwise g's children are each combined with f.
            CompositeFilter filterToDistribute = operator == 2 ? fComposite : gComposite;
            if (operator == 2) {
               fComposite = gComposite;
            }

            ArrayList distributed = new ArrayList<>();
            for (Object item : Collections.unmodifiableList(filterToDistribute.filters)) {
               FilterNode elem = (FilterNode) item;
               distributed.add(combineFilters(elem, fComposite));
            }
            combined = new CompositeFilter(2, distributed);
         }
      }

      // Canonicalizing here merges the nested operator-2 results of the recursive calls into one
      // level, subject to OperatorMatcher.matches.
      return toCanonicalFilter(combined);
   }

   /**
    * Null, or any other FilterNode type, fails the instanceof test and therefore the check.
    */
   public static void requireFilter(FilterNode filter) {
      Preconditions.check("Only field filters and composite filters are accepted.", filter instanceof FieldFilter || filter instanceof CompositeFilter);
   }

   /**
    * Converts bottom-up: children are converted first and the rebuilt composite is canonicalized.
    * If the result is still not in DNF, it is a conjunction of several DNF terms, which is folded
    * left to right with combineFilters. For example, C(D(a, b), c), with D the operator-2 form,
    * becomes combineFilters(D(a, b), c), which distributes c into D(combineFilters(c, a),
    * combineFilters(c, b)).
    */
   public static FilterNode toDisjunctiveNormalForm(FilterNode filter) {
      requireFilter(filter);
      if (filter instanceof FieldFilter) {
         return filter;
      }
      CompositeFilter compositeFilter = (CompositeFilter) filter;
      if (Collections.unmodifiableList(compositeFilter.filters).size() == 1) {
         // The single child is read through getFilters rather than through the filters field used
         // in the rest of this method.
         return toDisjunctiveNormalForm((FilterNode) filter.getFilters().get(0));
      }

      ArrayList transformedFilters = new ArrayList<>();
      for (Object item : Collections.unmodifiableList(compositeFilter.filters)) {
         transformedFilters.add(toDisjunctiveNormalForm((FilterNode) item));
      }

      FilterNode tf = toCanonicalFilter(new CompositeFilter(compositeFilter.operator, transformedFilters));
      if (isDisjunctiveNormalForm(tf)) {
         return tf;
      }
      // A non-DNF canonical result reaching this point must be a composite, must be a conjunction,
      // and must have more than one child, since canonicalization collapses single-child
      // composites.
      Preconditions.check("field filters are already in DNF form.", tf instanceof CompositeFilter);
      CompositeFilter composite = (CompositeFilter) tf;
      boolean isConjunction = composite.isConjunction();
      ArrayList filters = composite.filters;
      Preconditions.check("Disjunction of filters all of which are already in DNF form is itself in DNF form.", isConjunction);
      Preconditions.check("Single-filter composite filters are already in DNF form.", Collections.unmodifiableList(filters).size() > 1);
      FilterNode result = (FilterNode) Collections.unmodifiableList(filters).get(0);
      for (int i = 1; i < Collections.unmodifiableList(filters).size(); i++) {
         result = combineFilters(result, (FilterNode) Collections.unmodifiableList(filters).get(i));
      }

      return result;
   }

   /**
    * Replaces every ReferenceFilter anywhere in the tree with an operator-2 composite holding one
    * EQUAL field filter on the same field per element of its array value. Other field filters come
    * back as they are. Composites are always rebuilt as new objects with the same operator, even
    * when nothing inside changed, and the result is not canonicalized. An empty array yields an
    * operator-2 composite with no children.
    */
   public static FilterNode expandReferenceFilters(FilterNode filter) {
      requireFilter(filter);
      ArrayList operands = new ArrayList<>();
      if (filter instanceof FieldFilter) {
         if (filter instanceof ReferenceFilter) {
            FieldFilter referenceFilter = (ReferenceFilter) filter;
            for (ValueRef value : (List<ValueRef>) referenceFilter.value.getArrayValue().getValuesList()) {
               operands.add(FieldFilter.create(referenceFilter.field, FilterOperator.EQUAL, value));
            }
            filter = new CompositeFilter(2, operands);
         }

         return filter;
      }
      CompositeFilter compositeFilter = (CompositeFilter) filter;
      for (Object item : Collections.unmodifiableList(compositeFilter.filters)) {
         operands.add(expandReferenceFilters((FilterNode) item));
      }

      return new CompositeFilter(compositeFilter.operator, operands);
   }

   /**
    * Joins the remaining bytes of each buffer, in argument order, into one flipped buffer. The
    * sources are drained, and calling with no arguments gives an empty buffer.
    */
   public static ByteBuffer concatBuffers(ByteBuffer... buffers) {
      int size = 0;
      for (ByteBuffer buf : buffers) {
         size += buf.remaining();
      }

      ByteBuffer result = ByteBuffer.allocate(size);
      for (ByteBuffer buf : buffers) {
         result.put(buf);
      }

      ((Buffer) result).flip();
      return result;
   }

   /**
    * Maps the six lower-case singular unit names to ChronoUnit with an exact, case-sensitive
    * match. Any other string is reported through Logger.error and gets null as the result. A null
    * unit makes the string switch throw NullPointerException.
    */
   public static final ChronoUnit toChronoUnit(String unit) {
      switch (unit) {
         case "minute":
            return ChronoUnit.MINUTES;
         case "second":
            return ChronoUnit.SECONDS;
         case "microsecond":
            return ChronoUnit.MICROS;
         case "day":
            return ChronoUnit.DAYS;
         case "hour":
            return ChronoUnit.HOURS;
         case "millisecond":
            return ChronoUnit.MILLIS;
         default:
            break;
      }

      Logger.error("Unexpected timestamp unit: " + unit);
      return null;
   }

   /**
    * Moves src onto dst and returns dst's file Uri. An existing dst is deleted first because
    * File.renameTo's handling of an existing target depends on the platform. The delete result is
    * not checked, so a failed delete shows up as the rename failure, reported as FileException
    * code 1.
    */
   public static Uri overwriteFile(File src, File dst) throws FileException {
      if (dst.exists()) {
         dst.delete();
      }

      if (!src.renameTo(dst)) {
         throw new FileException(1, "Failed to overwrite the file: " + dst.getAbsolutePath(), null);
      } else {
         return Uri.fromFile(dst);
      }
   }

   /**
    * On SDK 29 and later the writer is created with the requested format. Earlier releases log a
    * warning naming the format and use ImageWriter.newInstance(surface, 1), which holds at most
    * one image. The returned listener wraps the writer and queue depth and is registered for
    * image-release callbacks on eventHandler.
    */
   public static ImageWriterListener createImageWriter(Surface surface, int imageQueueDepth, ImageFormat format, Handler eventHandler) {
      int sdkInt = Build.VERSION.SDK_INT;
      int formatValue = format.value;
      ImageWriter writer;
      if (sdkInt >= 29) {
         writer = ImageWriterApi29.newInstance(formatValue, surface);
      } else {
         Log.w("CXCP", "Ignoring format (" + ImageFormat.nameOf(formatValue) + ") for " + String.valueOf("Input-" + imageQueueDepth) + ". Android " + sdkInt + " does not support creating ImageWriters " + "with formats. This may lead to unexpected behaviors.");
         writer = ImageWriter.newInstance(surface, 1);
      }

      ImageWriterListener listener = new ImageWriterListener(writer, imageQueueDepth);
      writer.setOnImageReleasedListener(listener, eventHandler);
      return listener;
   }

   /**
    * With a target file, returns a sibling path named CameraX plus a random UUID plus the target's
    * last extension: photo.jpg gives CameraX<uuid>.jpg, and a name with no dot gives no extension.
    * Without a target, it creates an empty CameraX*.tmp file in the default temp directory. Only
    * the second case touches the disk, and an IOException there becomes FileException code 1.
    */
   public static File createTempOutputFile(OutputFileOptions options) throws FileException {
      try {
         File outputFile = (File) options.file;
         if (outputFile != null) {
            String name = outputFile.getName();
            int idx = name.lastIndexOf('.');
            String extension = idx >= 0 ? name.substring(idx) : "";
            return new File(outputFile.getParent(), new StringBuilder("CameraX").append(UUID.randomUUID().toString()).append(extension).toString());
         }
         return File.createTempFile("CameraX", ".tmp");
      } catch (IOException exception) {
         throw new FileException(1, "Failed to create temp file.", exception);
      }
   }

   /**
    * Moves src onto the options' target file when one is set. The finally block deletes src in
    * every case; after a successful move there is nothing left to delete, and otherwise the
    * temporary data is discarded even when the move fails.
    */
   public static void writeToFileAndDelete(File src, OutputFileOptions options) throws FileException {
      try {
         // Never taken; keeps the IOException handler below legal.
         if (false) {
            throw (IOException) null;
         }
         File outputFile = (File) options.file;
         if (outputFile != null) {
            overwriteFile(src, outputFile);
         }
      } catch (IOException exception) {
         throw new FileException(1, "Failed to write to OutputStream.", null);
      } finally {
         src.delete();
      }
   }

   /**
    * The unlocked first check returns an existing instance without locking. The check repeated
    * under the class lock keeps a thread that waited for the lock from replacing an instance
    * another thread just created.
    */
   public static SingletonA getSingletonA() {
      if (SingletonA.instance != null) {
         return SingletonA.instance;
      }
      synchronized (SingletonA.class) {
         if (SingletonA.instance == null) {
            SingletonA.instance = new SingletonA();
         }
      }
      return SingletonA.instance;
   }

   /**
    * Compares a double with a long without first converting the long to double, which could round
    * values beyond 2^53. NaN and values below -2^63 sort low, and values at or above 2^63 sort
    * high. Inside that range the truncated double is compared, and only a tie falls back to a
    * double comparison to account for the fraction: 2.5 vs 2 ties at 2 and then returns 1, while
    * -2.5 vs -2 returns -1.
    */
   public static int compareDoubleLong(double doubleValue, long longValue) {
      if (Double.isNaN(doubleValue)) {
         return -1;
      } else if (doubleValue < -9.223372036854776E18) {
         return -1;
      } else if (doubleValue >= 9.223372036854776E18) {
         return 1;
      } else {
         int lossyDoubleValue = Long.compare((long)doubleValue, longValue);
         return lossyDoubleValue != 0 ? lossyDoubleValue : compareDoubles(doubleValue, (double)longValue);
      }
   }

   /**
    * Orders NaN below every number and equal to itself, while -0.0 and 0.0 compare equal through
    * ==. The last two branches are reached only when at least one argument is NaN.
    */
   public static int compareDoubles(double a, double b) {
      if (a < b) {
         return -1;
      } else if (a > b) {
         return 1;
      } else if (a == b) {
         return 0;
      } else if (!Double.isNaN(b)) {
         return -1;
      } else {
         return !Double.isNaN(a) ? 1 : 0;
      }
   }

   /**
    * A byte[] result is returned as a copy so callers cannot change the stored array. A null
    * result is replaced by alternative.
    */
   public static final Object getValueOrDefault(ValueStore store, StoreKey key, Serializable alternative) {
      Object rawData = store.values.get(key);
      if (rawData instanceof byte[]) {
         byte[] original = (byte[]) rawData;
         rawData = Arrays.copyOf(original, original.length);
      }

      if (rawData == null) {
         return alternative;
      }
      return rawData;
   }

   /**
    * Same lazy double-checked creation as getSingletonA, applied to SingletonC.
    */
   public static SingletonC getSingletonC() {
      if (SingletonC.instance != null) {
         return SingletonC.instance;
      }
      synchronized (SingletonC.class) {
         if (SingletonC.instance == null) {
            SingletonC.instance = new SingletonC();
         }
      }
      return SingletonC.instance;
   }

   /**
    * Same lazy double-checked creation as getSingletonA, applied to SingletonR.
    */
   public static SingletonR getSingletonR() {
      if (SingletonR.instance != null) {
         return SingletonR.instance;
      }
      synchronized (SingletonR.class) {
         if (SingletonR.instance == null) {
            SingletonR.instance = new SingletonR();
         }
      }
      return SingletonR.instance;
   }

   /**
    * Returns true for a field filter and for a composite with no composite children for which
    * isConjunction holds. It also returns true for an operator-2 composite whose children are each
    * a field filter or such a flat conjunction. Everything else, including an operator-2 composite
    * nested directly in another, is false, while an operator-2 composite with no children passes.
    */
   public static boolean isDisjunctiveNormalForm(FilterNode f) {
      if (f instanceof FieldFilter) {
         return true;
      }
      boolean isComposite = f instanceof CompositeFilter;
      if (isComposite) {
         // A flat conjunction is already in DNF.
         CompositeFilter compositeFilter = (CompositeFilter) f;
         boolean hasNestedComposite = false;
         for (Object child : compositeFilter.filters) {
            if ((FilterNode) child instanceof CompositeFilter) {
               hasNestedComposite = true;
               break;
            }
         }
         if (!hasNestedComposite && compositeFilter.isConjunction()) {
            return true;
         }
      }
      if (isComposite) {
         CompositeFilter compositeFilter = (CompositeFilter) f;
         if (compositeFilter.operator == 2) {
            // A disjunction whose members are field filters or flat conjunctions.
            for (Object item : Collections.unmodifiableList(compositeFilter.filters)) {
               FilterNode fieldOrConjunction = (FilterNode) item;
               if (fieldOrConjunction instanceof FieldFilter) {
                  continue;
               }
               if (fieldOrConjunction instanceof CompositeFilter) {
                  CompositeFilter nested = (CompositeFilter) fieldOrConjunction;
                  boolean nestedHasComposite = false;
                  for (Object child : nested.filters) {
                     if ((FilterNode) child instanceof CompositeFilter) {
                        nestedHasComposite = true;
                        break;
                     }
                  }
                  if (!nestedHasComposite && nested.isConjunction()) {
                     continue;
                  }
               }
               return false;
            }
            return true;
         }
      }
      return false;
   }

   /**
    * Both bounds on seconds are inclusive. nanos must lie in 0 to 999999999, so a value of exactly
    * 1000000000 has to be carried into seconds first.
    */
   public static final boolean isValidTimestamp(int nanos, long seconds) {
      return seconds >= -62135596800L && seconds <= 253402300799L && nanos >= 0 && nanos < 1000000000L;
   }

   /**
    * Both hasSystemFeature lookups are cached in static Booleans on the first call and reused
    * afterwards. The returned value is true when the cn.google feature is present and either
    * Strings.isAtLeastO() is false or the SDK level is 30 or higher.
    */
   public static boolean isWatchOrCn(Context context) {
      PackageManager pm = context.getPackageManager();
      if (isWatchDevice == null) {
         isWatchDevice = pm.hasSystemFeature("android.hardware.type.watch");
      }

      isWatchDevice.booleanValue();
      if (isChinaDevice == null) {
         isChinaDevice = context.getPackageManager().hasSystemFeature("cn.google");
      }

      return isChinaDevice && (!Strings.isAtLeastO() || Build.VERSION.SDK_INT >= 30);
   }

   /**
    * Lazily builds one executor bound to a Handler on the main Looper, using the same
    * double-checked pattern as the singleton getters.
    */
   public static MainThreadExecutor getMainExecutor() {
      if (MainExecutorHolder.instance != null) {
         return MainExecutorHolder.instance;
      }
      synchronized (MainExecutorHolder.class) {
         if (MainExecutorHolder.instance == null) {
            MainExecutorHolder.instance = new MainThreadExecutor(new Handler(Looper.getMainLooper()));
         }
      }
      return MainExecutorHolder.instance;
   }

   /**
    * Subtracting zero returns the same instance. Otherwise nanos are carried over unchanged, and
    * Math.subtractExact throws ArithmeticException on overflow.
    */
   public static final Timestamp subtractSeconds(Timestamp timestamp, long seconds) {
      if (seconds == 0L) {
         return timestamp;
      } else {
         long newSeconds = Math.subtractExact(timestamp.getSeconds(), seconds);
         return TimestampFactory.create(timestamp.getNanos(), newSeconds);
      }
   }

   /**
    * Folds the whole-second part of the nanosecond difference into seconds before subtracting. For
    * example, 10 s + 500000000 ns minus 1 s and 200000000 ns gives totalNanos 300000000, carry 0,
    * seconds 9 and nanos 300000000. Java's / and % truncate toward zero, so both the carry and the
    * remainder keep totalNanos's sign.
    */
   public static final Timestamp subtractTimestamp(Timestamp timestamp, long seconds, long nanosecondsToSubtract) {
      if (nanosecondsToSubtract == 0L) {
         return subtractSeconds(timestamp, seconds);
      } else {
         long totalNanos = timestamp.getNanos() - nanosecondsToSubtract;
         long newSeconds = Math.subtractExact(timestamp.getSeconds(), Math.subtractExact(seconds, totalNanos / 1000000000L));
         int newNanos = (int)(totalNanos % (long)1000000000);
         return TimestampFactory.create(newNanos, newSeconds);
      }
   }

   /**
    * Adding zero returns the same instance. Otherwise nanos are kept, and Math.addExact throws
    * ArithmeticException on overflow.
    */
   public static final Timestamp addSeconds(Timestamp timestamp, long seconds) {
      if (seconds == 0L) {
         return timestamp;
      } else {
         long newSeconds = Math.addExact(timestamp.getSeconds(), seconds);
         return TimestampFactory.create(timestamp.getNanos(), newSeconds);
      }
   }

   /**
    * Lazily filled caches for isWatchOrCn; null means the feature has not been queried yet.
    */
   public static Boolean isWatchDevice;
   public static Boolean isChinaDevice;
   public static Boolean cachedFlagO;
   public static Boolean cachedFlagP;
   public static Boolean cachedFlagQ;
   public static final IntFactory intFactory5 = new IntFactory(5);
   public static final IntFactory intFactory6 = new IntFactory(6);
   public static final IntFactory intFactory7 = new IntFactory(7);
   public static final IntFactory intFactory8 = new IntFactory(8);
   public static final IntFactory intFactory9 = new IntFactory(9);
   public static final IntFactory intFactory10 = new IntFactory(10);
   public static final IntFactory intFactory3 = new IntFactory(3);
   public static final IntFactory intFactory11 = new IntFactory(11);
   public static final IntFactory intFactory12 = new IntFactory(12);
   public static final IntFactory intFactory4 = new IntFactory(4);
   public static final IntFactory intFactory13 = new IntFactory(13);
   public static final Object lock = new Object();
   public static final ConverterFactory converterFactory26 = new ConverterFactory(26);
   public static final ConverterFactory converterFactory27 = new ConverterFactory(27);
   public static final VariantTag variantTag1 = new VariantTag(1);
   public static final VariantTag variantTag2 = new VariantTag(2);
   public static final VariantTag variantTag3 = new VariantTag(3);
   public static final ConverterFactory converterFactory28 = new ConverterFactory(28);
   public static final ConverterFactory converterFactory29 = new ConverterFactory(29);
   public static final VariantTag variantTag0 = new VariantTag(0);
   /**
    * AES-GCM-SIV registry entries, filled by the static block. Two are keyed by the key and
    * key-format proto classes, and two by the key's type URL string.
    */
   public static final KeyTypeEntry aesGcmSivKeyTypeEntry;
   public static final TypeUrlKeyEntry aesGcmSivTypeUrlEntry;
   public static final KeyProtoEntry aesGcmSivFormatEntry;
   public static final TypeUrlParamsEntry aesGcmSivParamsEntry;

   static {
      // The two type-URL entries use the identical URL string, so it must be changed in both
      // places together.
      aesGcmSivKeyTypeEntry = new KeyTypeEntry(AesGcmSivKeyProto.class, new KeyTypeRegistrar(13));
      aesGcmSivTypeUrlEntry = new TypeUrlKeyEntry("type.googleapis.com/google.crypto.tink.AesGcmSivKey", new KeyTypeBuilder(14));
      aesGcmSivFormatEntry = new KeyProtoEntry(AesGcmSivKeyFormatProto.class, new KeyFormatBuilder(14));
      aesGcmSivParamsEntry = new TypeUrlParamsEntry("type.googleapis.com/google.crypto.tink.AesGcmSivKey", new ParamsBuilder(14));
   }
}
