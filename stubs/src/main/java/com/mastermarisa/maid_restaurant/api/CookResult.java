// Stand-in for Maid Restaurant, written from the mod's calls.
package com.mastermarisa.maid_restaurant.api;

public enum CookResult {
    DONE,
    PROGRESS,
    INTERRUPTED
}
