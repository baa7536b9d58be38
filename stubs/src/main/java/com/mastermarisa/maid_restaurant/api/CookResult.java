// Stand-in for Maid Restaurant: plain replacement written from the mod's calls, not the real code.
package com.mastermarisa.maid_restaurant.api;

/** What one cook tick came to: the order is met, work goes on, or the work block can't serve it. */
public enum CookResult {
    DONE,
    PROGRESS,
    INTERRUPTED
}
