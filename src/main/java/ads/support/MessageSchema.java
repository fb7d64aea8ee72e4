/*
 * Decodes one wire-format field into a message and declares the abstract hooks that a concrete
 * schema supplies for storing, sizing, merging and writing. parseField reads a tag and splits it
 * into a wire type (the low three bits) and a field number. Varint, fixed64, length-delimited and
 * fixed32 values go to the matching put method. A start-group tag parses recursively into a fresh
 * instance until the end-group tag, and an end-group tag returns false to stop the enclosing loop.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzgoe;
import com.google.android.gms.internal.ads.zzgpy;

public abstract class MessageSchema {

  public final boolean parseField(Object message, FieldReader reader) {
    try {
      int tag = reader.readTag();
      // Example: tag 26 is binary 11010, which gives wire type 2 (length-delimited) and field
      // number 3.
      int wireType = tag & 7;
      int fieldNumber = tag >>> 3;

      switch (wireType) {
        case 0:
          long varint = reader.readVarint64();
          putVarint64(message, fieldNumber, varint);
          return true;
        case 1:
          long fixed64 = reader.readFixed64();
          putFixed64(message, fieldNumber, fixed64);
          return true;
        case 2:
          zzgoe bytes = reader.readBytes();
          putByteString(message, fieldNumber, bytes);
          return true;
        case 3:
          Object group = newInstance();
          // The closing tag this group must end with; for field 3 it is (3 << 3) | 4 = 28.
          int endGroupTag = (fieldNumber << 3) | 4;
          // The loop ends once getFieldNumber returns Integer.MAX_VALUE or a nested parseField
          // call returns false.
          while (reader.getFieldNumber() != Integer.MAX_VALUE && parseField(group, reader)) {
            // parseField handles sub-fields; loop ends on END_GROUP tag
          }
          // A different tag means the group is malformed, and the exception built by zzgpy.ʼ is
          // thrown.
          if (endGroupTag != reader.readTag()) {
            throw zzgpy.ʼ();
          }
          // Mark as immutable before embedding in parent message.
          makeImmutable(group);
          putMessage(message, fieldNumber, group);
          return true;
        case 4:
          // END_GROUP tag encountered; signal caller to stop.
          return false;
        case 5:
          int fixed32 = reader.readFixed32();
          putFixed32(message, fieldNumber, fixed32);
          return true;
        // Wire types 6 and 7 have no case and throw the exception built by zzgpy.ʻ.
        default:
          throw zzgpy.ʻ();
      }
    } catch (Throwable e) {
      // Every throwable, including the zzgpy exceptions thrown above, leaves unchanged and
      // unwrapped through rethrow.
      throw rethrow(e);
    }
  }

  public abstract Object newInstance();

  public abstract Object mergeUnknown(Object message, Object other);

  public abstract void putMessage(Object message, int fieldNumber, Object value);

  public abstract void putFixed32(Object message, int fieldNumber, int value);

  public abstract void putFixed64(Object message, int fieldNumber, long value);

  public abstract boolean hasNextField(FieldReader reader);

  public abstract void mergeFields(Object message, Object other);

  public abstract void copyFields(Object target, Object source);

  public abstract int getSerializedSize(Object message);

  public abstract int getSerializedSizeUnknown(Object message);

  public abstract void putVarint64(Object message, int fieldNumber, long value);

  public abstract Object getUnknownFields(Object message);

  public abstract Object getExtensions(Object message);

  public abstract Object makeImmutable(Object message);

  public abstract void clearFields(Object message);

  public abstract void writeTo(Object message, FieldWriter writer);

  public abstract void putByteString(Object message, int fieldNumber, zzgoe value);

  /**
   * The cast to an erased type variable is unchecked, so any Throwable, checked ones included,
   * escapes without a throws declaration. The return type only lets callers write throw
   * rethrow(e).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
    throw (T) x;
  }
}
