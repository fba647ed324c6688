/*
 * Writes each value as a type byte and its payload, recursing into lists and maps, and reads the
 * same layout back. A decode must use up the whole buffer. At the top level, null maps to null.
 * Inside a value, null is type 0. Byte, Short and Integer all become type 3, so they decode as
 * Integer. Float decodes as Double, and a map decodes as a HashMap.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

/** Flutter's standard message codec: a type byte a value, little-endian, variable-size lengths. */
public class DefaultCodec implements MessageCodec {
   // the int names the codec's use at the caller; every codec writes the same format
   public DefaultCodec(int kind) {
   }

   @Override
   public ByteBuffer encodeMessage(Object message) {
      if (message == null) {
         return null;
      }
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      write(out, message);
      return ByteBuffer.wrap(out.toByteArray());
   }

   @Override
   public Object decodeMessage(ByteBuffer message) {
      if (message == null) {
         return null;
      }
      // Sets little-endian order to match le, which changes the order of the caller's buffer as
      // well.
      message.order(ByteOrder.LITTLE_ENDIAN);
      Object value = read(message);
      // Any bytes left after the single top-level value count as corruption.
      if (message.hasRemaining()) {
         throw new IllegalArgumentException("Message corrupted");
      }
      return value;
   }

   void write(ByteArrayOutputStream out, Object v) {
      // Writes 0 for null, 1 for true and 2 for false; read turns 1 into true and 2 into false.
      if (v == null || v instanceof Boolean) {
         out.write(v == null ? 0 : (Boolean) v ? 1 : 2);
      } else if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
         out.write(3);
         le(out, ((Number) v).intValue(), 4);
      } else if (v instanceof Long) {
         out.write(4);
         le(out, (Long) v, 8);
      } else if (v instanceof Double || v instanceof Float) {
         out.write(6);
         // Pads with zeros until the output length is a multiple of 8, so the double starts
         // aligned. For a lone double after its type byte at offset 0, that is 7 zero bytes.
         while (out.size() % 8 != 0) {
            out.write(0);
         }
         le(out, Double.doubleToLongBits(((Number) v).doubleValue()), 8);
      } else if (v instanceof String || v instanceof byte[]) {
         byte[] bytes = v instanceof String ? ((String) v).getBytes(UTF_8) : (byte[]) v;
         out.write(v instanceof String ? 7 : 8);
         // The length counts bytes, not chars: "é" takes 2 bytes in UTF-8.
         size(out, bytes.length);
         out.write(bytes, 0, bytes.length);
      } else if (v instanceof List) {
         out.write(12);
         size(out, ((List) v).size());
         for (Object item : (List) v) {
            write(out, item);
         }
      } else if (v instanceof Map) {
         out.write(13);
         size(out, ((Map) v).size());
         for (Object e : ((Map) v).entrySet()) {
            write(out, ((Map.Entry) e).getKey());
            write(out, ((Map.Entry) e).getValue());
         }
      } else {
         // v cannot be null here, because null takes the first branch.
         throw new IllegalArgumentException("Unsupported value: '" + v + "' of type '" + v.getClass() + "'");
      }
   }

   static void le(ByteArrayOutputStream out, long v, int n) {
      for (int i = 0; i < n; i++) {
         // Writes the low n bytes, least significant first. ByteArrayOutputStream.write keeps only
         // the low 8 bits of each int.
         out.write((int) (v >>> (8 * i)));
      }
   }

   // below 254 one byte; 254 then 2 bytes; 255 then 4 bytes
   static void size(ByteArrayOutputStream out, int n) {
      // A length of 300 becomes 254, then 0x2C, 0x01. A length of 70000 becomes 255, then four
      // bytes.
      if (n < 254) {
         out.write(n);
      } else {
         out.write(n <= 0xffff ? 254 : 255);
         le(out, n, n <= 0xffff ? 2 : 4);
      }
   }

   Object read(ByteBuffer b) {
      if (!b.hasRemaining()) {
         throw new IllegalArgumentException("Message corrupted");
      }
      // get() returns a signed byte, so a type byte of 128 or more reads as negative and ends in
      // the default case.
      int type = b.get();
      switch (type) {
         case 0:
            return null;
         case 1:
         case 2:
            return type == 1;
         case 3:
            return b.getInt();
         case 4:
            return b.getLong();
         case 6:
            // Rounds the position up to the next multiple of 8 to skip the writer's padding: 1
            // becomes 8, and 8 stays 8.
            b.position((b.position() + 7) & ~7);
            return b.getDouble();
         case 7:
         case 8:
            byte[] bytes = new byte[size(b)];
            b.get(bytes);
            return type == 7 ? new String(bytes, UTF_8) : bytes;
         case 12:
            int n = size(b);
            ArrayList list = new ArrayList(n);
            for (int i = 0; i < n; i++) {
               list.add(read(b));
            }
            return list;
         case 13:
            int m = size(b);
            HashMap map = new HashMap();
            for (int i = 0; i < m; i++) {
               // Java evaluates arguments left to right, so the key is read before the value,
               // matching the write order.
               map.put(read(b), read(b));
            }
            return map;
         default:
            throw new IllegalArgumentException("Message corrupted");
      }
   }

   static int size(ByteBuffer b) {
      int n = b.get() & 0xff;
      // getChar reads the 2-byte form as unsigned. getInt reads the 4-byte form as a signed int.
      return n < 254 ? n : n == 254 ? b.getChar() : b.getInt();
   }
}
