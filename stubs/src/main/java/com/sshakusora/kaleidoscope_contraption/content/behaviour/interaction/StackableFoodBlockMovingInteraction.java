// Stand-in for Kaleidoscope Contraption.
package com.sshakusora.kaleidoscope_contraption.content.behaviour.interaction;

import com.simibubi.create.api.behaviour.interaction.*;

public class StackableFoodBlockMovingInteraction extends MovingInteractionBehaviour {
}
