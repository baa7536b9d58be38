// Stand-in for Kaleidoscope Contraption, written from the mod's calls.
package com.sshakusora.kaleidoscope_contraption.api.seat;

public enum ContraptionSeatBackends {
    CREATE,
    COOKERY
}
