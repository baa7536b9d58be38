// Stand-in for Kaleidoscope Contraption: plain replacement written from the mod's calls, not the real code.
package com.sshakusora.kaleidoscope_contraption.api.seat;

/** How a seat block seats a rider: as Create's seats do, or as the cookery mod's chairs and benches do. */
public enum ContraptionSeatBackends {
    CREATE,
    COOKERY
}
