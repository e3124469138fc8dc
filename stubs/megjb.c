/*
 * Stand-in for the native library megjb, which the application loads at start. The real one
 * cannot be had; this one only lets System.loadLibrary("megjb") succeed.
 */
int megjb_loaded(void) { return 1; }
