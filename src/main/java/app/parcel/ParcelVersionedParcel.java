/*
 * Adapts an Android Parcel to VersionedParcel by framing each field as a header of two ints, total
 * size then field id, followed by its data. On write, setOutputField records where the header
 * starts and writes a zero size. closeField, which the next setOutputField also calls, then goes
 * back and patches in the real size. On read, readField hops from header to header using those
 * sizes until it finds the wanted id, leaving the parcel at that field's data. The value methods
 * delegate straight to Parcel, so values inside a field must be read in the order they were
 * written. Sub-parcels share the same Parcel and caches.
 */
package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

public class ParcelVersionedParcel extends VersionedParcel {
    /**
     * Maps each opened field id to the parcel position of its size placeholder, so closeField
     * knows where to patch.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    public final Parcel parcel;
    public final int end;
    public final int start;
    public final String indent;
    /**
     * Read cursor: the parcel position of the next field header to read; only readField moves it,
     * and only forward.
     */
    public int position;
    /**
     * -1 means no field has been opened yet, so closeField writes nothing.
     */
    public int currentField = -1;
    /**
     * Id from the most recent header read, or -1 until the first header is read.
     */
    public int readTag = -1;

    /**
     * Works from the parcel's current position up to its data size, with fresh caches.
     */
    public ParcelVersionedParcel(final Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(),
                new ArrayMap(), new ArrayMap());
    }

    @Override
    public void closeField() {
        if (currentField >= 0) {
            final int offset = offsets.get(currentField);
            final int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(offset);
            // Example: a header at 100 followed by 12 bytes of data ends at 120, so 20 is written,
            // and a reader's cursor later moves from 100 straight to the next header at 120.
            parcel.writeInt(dataPosition - offset);
            // Restores the write position so the next value goes after this field instead of over
            // it.
            parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public void writeCharSequence(final CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, parcel, 0);
    }

    @Override
    public VersionedParcel createSubParcel() {
        // Before any readField the cursor is still at start, so the sub-parcel runs to this
        // parcel's end; afterwards it ends at the cursor, the end of the current field.
        return new ParcelVersionedParcel(parcel, parcel.dataPosition(), position == start ? end : position,
                indent + "  ", mReadCache, mWriteCache, mParcelizerCache);
    }

    @Override
    public void writeInt(final int value) {
        parcel.writeInt(value);
    }

    @Override
    public void writeParcelable(final Parcelable parcelable) {
        parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public void writeString(final String string) {
        parcel.writeString(string);
    }

    @Override
    public boolean readBoolean() {
        // Any nonzero int reads as true; writeBoolean writes only 1 or 0.
        return parcel.readInt() != 0;
    }

    @Override
    public byte[] readByteArray() {
        final int length = parcel.readInt();
        // A negative length means null, matching the -1 that writeByteArray writes for a null array.
        if (length < 0) {
            return null;
        }
        final byte[] bytes = new byte[length];
        parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    // Walks the field headers (size, id) until the requested field id is reached.
    @Override
    public boolean readField(final int fieldId) {
        while (position < end) {
            if (readTag == fieldId) {
                return true;
            }
            // Stops early when the last tag, compared as decimal text, sorts after the wanted id;
            // for example, having read tag 3 while looking for id 2 returns false without scanning
            // further.
            if (String.valueOf(readTag).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            parcel.setDataPosition(position);
            // Each header is read at the cursor; adding its size moves the cursor to the next
            // header, while the parcel itself stays at this field's data.
            final int fieldSize = parcel.readInt();
            readTag = parcel.readInt();
            position += fieldSize;
        }
        // Reached once the cursor hits end; true only if the last header read carried the wanted
        // id.
        return readTag == fieldId;
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        // Parcelables are loaded with this class's class loader.
        return parcel.readParcelable(getClass().getClassLoader());
    }

    @Override
    public void writeByteArray(final byte[] bytes) {
        // Null is written as length -1, which readByteArray turns back into null.
        if (bytes != null) {
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
            return;
        }
        parcel.writeInt(-1);
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public void setOutputField(final int fieldId) {
        // Closing first patches the previous field's size before this new header is appended.
        closeField();
        currentField = fieldId;
        // Keeps the offset of the size slot so closeField can fill it once the data is written.
        offsets.put(fieldId, parcel.dataPosition());
        writeInt(0);
        writeInt(fieldId);
    }

    @Override
    public void writeBoolean(final boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public void writeByteArray(final byte[] bytes, final int offset, final int length) {
        if (bytes != null) {
            parcel.writeInt(length);
            // Only length bytes starting at offset are stored, so the reader gets an array of
            // exactly length bytes.
            parcel.writeByteArray(bytes, offset, length);
            return;
        }
        parcel.writeInt(-1);
    }

    @Override
    public void writeLong(final long value) {
        parcel.writeLong(value);
    }

    @Override
    public void writeFloat(final float value) {
        parcel.writeFloat(value);
    }

    @Override
    public void writeDouble(final double value) {
        parcel.writeDouble(value);
    }

    @Override
    public void writeStrongBinder(final IBinder binder) {
        parcel.writeStrongBinder(binder);
    }

    @Override
    public void writeStrongInterface(final IInterface value) {
        parcel.writeStrongInterface(value);
    }

    @Override
    public void writeBundle(final Bundle bundle) {
        parcel.writeBundle(bundle);
    }

    @Override
    public long readLong() {
        return parcel.readLong();
    }

    @Override
    public float readFloat() {
        return parcel.readFloat();
    }

    @Override
    public double readDouble() {
        return parcel.readDouble();
    }

    @Override
    public IBinder readStrongBinder() {
        return parcel.readStrongBinder();
    }

    @Override
    public Bundle readBundle() {
        return parcel.readBundle(getClass().getClassLoader());
    }

    public ParcelVersionedParcel(final Parcel parcel, final int startPosition, final int endPosition,
            final String indent, final ArrayMap readCache, final ArrayMap writeCache,
            final ArrayMap parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.parcel = parcel;
        start = startPosition;
        end = endPosition;
        position = startPosition;
        this.indent = indent;
    }
}
