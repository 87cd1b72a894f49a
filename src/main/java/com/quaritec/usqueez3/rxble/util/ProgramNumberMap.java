/*
 * Builds two matching lookups between the numbers 1 to 18 and the names program_1 to program_18,
 * so either side can be turned into the other. Changing map_size after construction does not
 * resize the maps.
 */
package com.quaritec.usqueez3.rxble.util;

import java.util.HashMap;

import org.json.JSONArray;

import timber.log.Timber;

public class ProgramNumberMap {
    public HashMap<Integer, String> number_to_programname_map = new HashMap<>();
    public HashMap<String, Integer> programname_to_number_map = new HashMap<>();
    public JSONArray programs = new JSONArray();
    public int map_size = 18;

    public ProgramNumberMap() {
        for (int i=1; i <= map_size; i++) {
            String program_name = "program_" + String .valueOf(i);
            Timber.d("FJOAI " + program_name);
            number_to_programname_map.put(i, program_name);
            programname_to_number_map.put(program_name, i);
        }

    }
}
