package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.versionedparcelable.VersionedParcel;

public class ParcelVersionedParcel extends VersionedParcel {
    public final SparseIntArray offsets = new SparseIntArray();
    public final Parcel parcel;
    public final int end;
    public final int start;
    public final String indent;
    public int position;
    public int currentField = -1;
    public int readTag = -1;

    public ParcelVersionedParcel(final Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new extends_.u9999u6e2f(),
                new extends_.u9999u6e2f(), new extends_.u9999u6e2f());
    }

    @Override
    public void ʻ() {
        // Fills in the size slot of the open field. A header at 100 with data now ending at 140
        // stores 40. The stored size counts the 8-byte header too. The position is restored
        // afterwards. Nothing happens before any field has started.
        if (currentField >= 0) {
            final int offset = offsets.get(currentField);
            final int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(offset);
            parcel.writeInt(dataPosition - offset);
            parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public void ʻʻ(final CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, parcel, 0);
    }

    @Override
    public VersionedParcel ʼ() {
        return new ParcelVersionedParcel(parcel, parcel.dataPosition(), position == start ? end : position,
                indent + "  ", ʻ, ʼ, ʽ);
    }

    @Override
    public void ʼʼ(final int i) {
        parcel.writeInt(i);
    }

    @Override
    public void ʾʾ(final Parcelable parcelable) {
        parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public void ˆˆ(final String string) {
        parcel.writeString(string);
    }

    @Override
    public boolean ˈ() {
        return parcel.readInt() != 0;
    }

    @Override
    public byte[] ˊ() {
        final int i = parcel.readInt();
        // A negative length means null, matching the -1 that ᐧᐧ writes for a null array.
        if (i < 0) {
            return null;
        }
        final byte[] bytes = new byte[i];
        parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public CharSequence ˎ() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    // Walks the field headers (size, id) until the requested field id is reached.
    @Override
    public boolean ˑ(final int i) {
        while (position < end) {
            if (readTag == i) {
                return true;
            }
            if (String.valueOf(readTag).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            parcel.setDataPosition(position);
            final int readInt = parcel.readInt();
            readTag = parcel.readInt();
            // The size includes the header, so adding it lands on the next field's header.
            position += readInt;
        }
        return readTag == i;
    }

    @Override
    public int ـ() {
        return parcel.readInt();
    }

    @Override
    public Parcelable ᐧ() {
        return parcel.readParcelable(getClass().getClassLoader());
    }

    @Override
    public void ᐧᐧ(final byte[] bytes) {
        if (bytes != null) {
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
            return;
        }
        // -1 stands for null. The reader returns null for any negative length.
        parcel.writeInt(-1);
    }

    @Override
    public String ᵎ() {
        return parcel.readString();
    }

    /**
     * Closes the previous field first. It then records where this field's header starts and writes
     * a zero size placeholder followed by the id. The placeholder is filled in when the next field
     * starts.
     */
    @Override
    public void ﹳ(final int i) {
        ʻ();
        currentField = i;
        offsets.put(i, parcel.dataPosition());
        ʼʼ(0);
        ʼʼ(i);
    }

    @Override
    public void ﾞ(final boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public ParcelVersionedParcel(final Parcel parcel, final int startPosition, final int endPosition,
            final String indent, final extends_.u9999u6e2f firstCache, final extends_.u9999u6e2f secondCache,
            final extends_.u9999u6e2f thirdCache) {
        super(firstCache, secondCache, thirdCache);
        this.parcel = parcel;
        start = startPosition;
        end = endPosition;
        position = startPosition;
        this.indent = indent;
    }
}
