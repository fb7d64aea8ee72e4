package app.parcel;

// Marker interface without members.
public interface ParcelMarker {
}
