/*
 * Encodes text with one shared Enigma whose encode resets its rotors after each call, so each line
 * starts from the same rotor positions. With no arguments it encodes standard input lines until
 * input ends; with a first argument of -file it prompts for a path, retries on bad paths, and
 * overwrites that file with its encoded lines.
 */
package com.gmail.gengchenliu0;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class Main {
	private static Scanner scanner = new Scanner(System.in);
	private static Enigma enigma = new Enigma();
	
    public static void main(String[] args){
    	if (args.length <= 0) {    	
	    	boolean proceed = true;
			while(proceed){
				System.out.println("Input:");
				// False at end of input, which ends the loop without reading another line.
				proceed = scanner.hasNextLine();
				if(proceed){
					System.out.printf("Output:\r\n%s\r\n", enigma.encode(scanner.nextLine()));
				}
			}
			scanner.close();
    	} else {
    		 
    		if (args[0].equalsIgnoreCase("-file")) {
    			Path filePath = null;
    	    	List<String> lines = new ArrayList<String>();
    	    	List<String> encodedLines = new ArrayList<String>();
    			System.out.println("File path:");
    			while(true) {
    				try {
    					if (filePath == null) {
    						// A null path means a new one must be read; the prompt is not shown
    						// again.
    						filePath = Paths.get(scanner.nextLine());
    					} 
    					if (Files.exists(filePath)) {
        					lines = Files.readAllLines(filePath);
        					encodedLines.clear();
        					for(String line : lines){
        						encodedLines.add(enigma.encode(line));
        					}
        					Files.write(filePath, encodedLines);
        					break;
    					}
    					else {
    						System.out.println("File does not exist.");
    						//ask for a new path
    						filePath = null;
    					}
    				} catch (InvalidPathException ipe) {
    					System.out.println("Invalid path. Please check the file location.");
    				} catch (IOException ioe) {
						ioe.printStackTrace();
						filePath = null;
					}
    			}
    		}
    	}
    }
}
