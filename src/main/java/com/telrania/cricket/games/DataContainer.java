/*
 * Two parallel arrays of twelve entries: index i of DETAIL_OF_APPS_ARRAY describes the game at
 * index i of NAME_OF_APPS_ARRAY, so both must keep the same length and order.
 */
package com.telrania.cricket.games;

class DataContainer {

    static final String[] NAME_OF_APPS_ARRAY = {"Super Over", "Test Captain", "Street Cricket", "Bowling Blitz",
            "Six Hitter", "Stumps Out", "Boundary Rush", "Spin King", "League Boss", "Keeper Hero", "Run Chase",
            "Village Cup"};

    static final String[] DETAIL_OF_APPS_ARRAY = {"Six balls to win.", "Five days to lead.", "Cricket in the lanes.",
            "Bowl them out.", "Clear the ropes.", "Run them out.", "Steal quick singles.", "Turn it past the bat.",
            "Run a club.", "Take the catches.", "Chase the target.", "Win the cup."};
}
