/*
 * Shared static state: the two ad id strings, and a map from index strings to each game's name and
 * detail, which prepareAppsList fills from DataContainer's parallel arrays.
 */
package com.telrania.cricket.games;

import java.util.HashMap;
import java.util.Map;

class AdmobAudienceNetwork {

    static String GOOGLE;
    static String AUDIENCE_NETWORK;
    static final Map<String, SINGLE_ITEM> APPS_HASHMAP = new HashMap<>();

    static void prepareAppsList() {
        for (int i = 0; i < DataContainer.NAME_OF_APPS_ARRAY.length; i++) {
            // Key "2" holds entry 2 of both arrays; a second call overwrites the same keys instead
            // of adding entries.
            APPS_HASHMAP.put(String.valueOf(i), new SINGLE_ITEM(DataContainer.NAME_OF_APPS_ARRAY[i], DataContainer.DETAIL_OF_APPS_ARRAY[i]));
        }
    }

    static class SINGLE_ITEM {
        final String packageName;
        final String packageDetail;

        SINGLE_ITEM(String packageName, String packageDetail) {
            this.packageName = packageName;
            this.packageDetail = packageDetail;
        }
    }
}
