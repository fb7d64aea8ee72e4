/*
 * Checks a field-by-id round trip through ParcelVersionedParcel. One instance writes ints,
 * strings, byte arrays, booleans, longs and a Bundle into a Parcel, each under its own id. The
 * parcel is then rewound and a second instance over the same parcel reads each id back. Reading an
 * id that was never written returns the caller's default.
 */
package app.parcel;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelVersionedParcelTest {
  @Test
  public void fieldsWrittenByIdReadBackThroughAParcel() {
    Parcel parcel = Parcel.obtain();
    ParcelVersionedParcel out = new ParcelVersionedParcel(parcel);
    Bundle bundle = new Bundle();
    bundle.putString("name", "radio");
    out.writeInt(42, 1);
    out.writeString("hi", 2);
    out.writeByteArray(null, 3);
    // Writes only 2 bytes starting at offset 1, so {2, 3} is read back under id 4.
    out.writeByteArray(new byte[] {1, 2, 3, 4}, 1, 2, 4);
    out.writeBoolean(true, 5);
    out.writeLong(7L, 6);
    out.writeBundle(bundle, 7);
    // Ends the last open field, so the bundle written under id 7 is complete before reading.
    out.closeField();

    // Rewinds to the start, so the reader sees the fields from the beginning.
    parcel.setDataPosition(0);
    ParcelVersionedParcel in = new ParcelVersionedParcel(parcel);
    assertEquals(42, in.readInt(0, 1));
    assertEquals("hi", in.readString(null, 2));
    // A null that was written reads back as null, not as the default array.
    assertNull(in.readByteArray(new byte[0], 3));
    assertArrayEquals(new byte[] {2, 3}, in.readByteArray(null, 4));
    assertTrue(in.readBoolean(false, 5));
    assertEquals(7L, in.readLong(0, 6));
    assertEquals("radio", in.readBundle(null, 7).getString("name"));
    // A field that was never written gives the default.
    assertEquals(-5, in.readInt(-5, 8));
    // Hands the parcel back to the pool once both instances are done with it.
    parcel.recycle();
  }
}
