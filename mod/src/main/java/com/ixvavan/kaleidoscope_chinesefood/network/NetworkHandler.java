/*
 * Registers the mod's custom payloads with NeoForge under one protocol version.
 * TextEditOpenS2CPayload and ContraptionBlockDataPayload go from server to client, and
 * TextEditUpdateC2SPayload goes from client to server. Each registration ties a payload type to
 * its stream codec and a lambda that forwards to the payload's static handle method.
 */
package com.ixvavan.kaleidoscope_chinesefood.network;

import com.ixvavan.kaleidoscope_chinesefood.compat.create.ContraptionBlockDataPayload;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

/**
 * Custom payloads.
 */
public class NetworkHandler {

    /**
     * NeoForge checks this version string during connection negotiation.
     */
    private static final String VERSION = "1";

    /**
     * Needs the RegisterPayloadHandlersEvent, so it must be called from a listener for that event.
     */
    public static void register(RegisterPayloadHandlersEvent event) {
        var registrar = event.registrar(VERSION);
        registrar.playToClient(
                TextEditOpenS2CPayload.TYPE,
                TextEditOpenS2CPayload.STREAM_CODEC,
                (payload, context) -> TextEditOpenS2CPayload.handle(payload, context)
        );
        registrar.playToServer(
                TextEditUpdateC2SPayload.TYPE,
                TextEditUpdateC2SPayload.STREAM_CODEC,
                (payload, context) -> TextEditUpdateC2SPayload.handle(payload, context)
        );
        registrar.playToClient(
                ContraptionBlockDataPayload.TYPE,
                ContraptionBlockDataPayload.STREAM_CODEC,
                (payload, context) -> ContraptionBlockDataPayload.handle(payload, context)
        );
    }
}
