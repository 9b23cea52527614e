package pincode;

/** Listener a PFCodeView holds for the code typed into it (the PIN screen's PinListener). */
public interface CodeEntryListener {
}
