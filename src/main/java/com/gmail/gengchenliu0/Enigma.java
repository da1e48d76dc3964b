package com.gmail.gengchenliu0;

/**
 * Three rotors and a reflector; rotors are rebuilt after every call, so encoding the output again
 * gives back the input when each rotor pair holds the same characters.
 */
public class Enigma {
	//mapping characters to numbers  
   	private String baseMap= "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz 1234567890,.<>/\\;:'\"[]{}-_=+`~!@#$%^&*()?";

    private String rotorMap0A = "s#wm2Y<G%8aWL*X9,PkA_5]izx7TQSCE`.eI=F~NB0[;$@Orb?o\\+v:KRcu(jy'-fghHpVqD346 ^MlUZ}n\">)&1{/d!Jt"; 
    private String rotorMap0B = "pH)xR,4osiU]OJP_gWv*a 0B+EdqZrf@bSlQc-3m=5n>6\";/:\\K}9X%NG7t(y$?&F1e{V`^h8DY!MLkz.'[u#ITwjA<~2C"; 
    private String rotorMap1A = "KgqH_>i(D-sExP$N1mlF6'0ujG3n+Jo7,^9*`2R~Q=S4!cw5h VT[}WayZ]Ce@.Btfrdb<O8?{zA/k\"#\\)IY&%UXMvLp:;"; 
    private String rotorMap1B = "]6{:=>K-\"B'$V(f1bD/~%7gvT)GdaJ2<lyw4hk+nH!#?WFmUui80rP^j9Q;s*53txqRA.EZ,eoL@ C&YXcIN`Oz_pM}\\S["; 
    private String rotorMap2A = "a;Lo @gO0mF/8yPxIWiSD`Q.B}=<^HRrk*V$\\7N9p]GXnqb-lKE[{~t\"u+TjU3&(:'s#zdYZvwC1>M?4ecJ62!h)f,%5A_";   
    private String rotorMap2B = "qoOp?MrYaT#*c2<0':Q/9UPSj6ZGm8$z7K3ihDv4 (ERn\\-X,l;{du)~N=1[AV.+gk&!}LWsx]H%BJfeyFtC^_`>wb\"@I5"; 

    //rotors of the enigma machine are each a pair of maps
    //input passes from map A to map B and output passes from map B to map A
    private Rotor r0 = new Rotor(rotorMap0A, rotorMap0B);
    private Rotor r1 = new Rotor(rotorMap1A, rotorMap1B);
    private Rotor r2 = new Rotor(rotorMap2A, rotorMap2B);
    

    public String encode(String input){
    	String output = "";
    	
    	int r0SpinCount = 0;
    	int r1SpinCount = 0;
    	
    	int index;
    	for(int i = 0; i < input.length(); i++){
    		//get encoded char for the input
    		index = baseMap.indexOf(input.charAt(i));  //converting this to a number
    		if(index < 0){
    			output+=(input.charAt(i)); //a character outside the map passes through and steps no rotor
    			continue;
    		}
			index = r0.map(index, true); //numerical ref to encrypted in the rotor map
			index = r1.map(index, true); //numerical ref to encrypted in the rotor map
			index = r2.map(index, true); //numerical ref to encrypted in the rotor map
			index = reflect(index);
			index = r2.map(index, false); //numerical ref to encrypted in the rotor map
			
			// Each spin comes after that rotor's last use for this character, so the step counts
			// from the next character on.
			if(r1SpinCount >= baseMap.length()){
				r2.spin();
				r1SpinCount = 0;
			}
			
			index = r1.map(index, false); //numerical ref to encrypted in the rotor map
			
			// r0 spins once per mapped character, so with L as baseMap's length, r1 first spins
			// while handling character L+1.
			if(r0SpinCount >= baseMap.length()){
				r1.spin();
				r1SpinCount++;
				r0SpinCount = 0;
			}
			
			index = r0.map(index, false); //numerical ref to encrypted in the rotor map
			r0.spin();
			r0SpinCount++;
			
			output+=(baseMap.charAt(index));
    	}
    	reset();
    	return output;
    }

	public void reset(){
		r0 = new Rotor(rotorMap0A, rotorMap0B);
	    r1 = new Rotor(rotorMap1A, rotorMap1B);
	    r2 = new Rotor(rotorMap2A, rotorMap2B);
	}
	
	/**
	 * Mirrors the index, e.g. 0 becomes length-1; applying it twice gives the original.
	 */
	private int reflect(int index) {
		return baseMap.length() - 1 - index;
	}
}
