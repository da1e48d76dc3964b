/*
 * Map finds the character at an index in one string and returns its index in the other, and spin
 * rotates both strings left, so ABC becomes BCA.
 */
package com.gmail.gengchenliu0;

public class Rotor {
    private String mapA;
    private String mapB;

    public Rotor(String mapA, String mapB){
        this.mapA = mapA;
        this.mapB = mapB;
    }

    public void spin() {
        mapA = mapA.substring(1, mapA.length()) + mapA.substring(0,1);
        mapB = mapB.substring(1, mapB.length()) + mapB.substring(0,1);
    }

    public int map(int index, boolean inputing){
    	if(inputing){
    		return mapB.indexOf(mapA.charAt(index));
    	}
    	return mapA.indexOf(mapB.charAt(index));
    }
}
