// Stand-in for Kaleidoscope Contraption.
package com.sshakusora.kaleidoscope_contraption.api.seat;

public enum ContraptionSeatBackends {
  COOKERY
}
