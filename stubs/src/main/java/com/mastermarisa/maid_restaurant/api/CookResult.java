// Stand-in for Maid Restaurant.
package com.mastermarisa.maid_restaurant.api;

public enum CookResult {
  DONE,
  PROGRESS,
  INTERRUPTED
}
