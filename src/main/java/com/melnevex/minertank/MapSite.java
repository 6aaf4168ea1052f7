package com.melnevex.minertank;

import java.util.Random;

public class MapSite {
    int coX = 0;
    int coY = 0;
    String resource = "diotium"; // catalium, cyonGem, diotium, neoGem, fireGem, radionite
    String resourceType = "metal"; // Set to metal or crystal based on resource
    int level = 1;
    int size = 10; // How much un-extracted resources there are remaining
    int optimalDepth = 0; // How deep to drill at this site
    int remaining = 1;
    int chance100Result;
    int chance10Result;
    int minMaxResult;
    boolean positionClear = false;
    double stabilityTime = 0;
    int clusterSize;
    int clusterSizeLimit = 10;
    
     /**
      * Only "metal" and "crystal" generate a site. Any other type keeps the field defaults,
      * including level 1. A null type throws NullPointerException.
      */
     public MapSite(String type, int level) {
        
        if(type.equals("metal")) {
            generateMetalSite(level);
        }
        
        if (type.equals("crystal")) {
            generateCrystalSite(level);
        }

           
    }
    
    public void generateCoordinates(int[] xCoordinates, int[] yCoordinates){
        
        // Each coordinate is drawn from 1 to 100.
        chance100();
        coX = chance100Result;
        chance100();
        coY = chance100Result;
        
        boolean xClear = true;
        boolean yClear = true;
        positionClear = true;
        
        for(int i = 0; i < xCoordinates.length; i++){
            if (coX == xCoordinates[i] && coY == yCoordinates[i]){
                xClear = false;
            }
        }
        
        for(int i = 0; i < yCoordinates.length; i++){
            if (coY == yCoordinates[i] && coX == xCoordinates[i]){
                yClear = false;
            }
        }
        
        // A position counts as taken when x and y match the stored pair at the same index.
        if(xClear == false && yClear == false){
            positionClear = false;
        }
        
        
        // Shift the co-ordinates if the position is already taken
        if(positionClear == false){
            // The shift of 3 is applied once and not rechecked, so coordinates can reach 103.
            coX = coX + 3;
            coY = coY + 3;
        }
    }
    
    
      /* 50% Chance Catalium 1-50 out of 100
       30% Chance Diotium 51-80 out of 100
       20% Chance Radionite 81-100 out of 100
    */

    public void generateMetalSite(int siteLevel) {
        
        level = siteLevel;
        // For example, level 3 gives a size of 30. Diotium cuts it to 22 and radionite to 15.
        size = (level * 10);
        remaining = size;
        resourceType = "metal";
        
        chance100();
        String resType = "catalium"; // Initiate the value as catalium
        
        if (chance100Result <= 50) {
            resType = "catalium";
        }
        
        if (chance100Result > 50 && chance100Result <= 80) {
            resType = "diotium";
            size = (int)((.75) * size);
        }
        
        if (chance100Result > 80) {
            resType = "radionite";
            size = size/2;
        }
        
        remaining = size;
        resource = resType; // Pass value for resource type
        // This 300 is always replaced by a roll of 1 to 1000 below.
        optimalDepth = 300;
        
        // A whole number from 1 to 30, stored as a double.
        stabilityTime = generateNumber(1,30);
        
        rangeMinMax(1, 1000);
        
        optimalDepth = minMaxResult;
        
        generateOreCluster();
        
    }
    
    public void generateCrystalSite(int siteLevel) {
        
        level = siteLevel;
        size = (level * 10);
        remaining = size;
        resourceType = "crystal";
        
        chance100();
        String resType = "cyonGem"; // Initiate the value as cyonGem
        
        // Rolls from 34 to 50 match no branch and keep the cyonGem default, so cyonGem covers 1 to
        // 50.
        if (chance100Result <= 33) {
            resType = "cyonGem";
        }
        
        if (chance100Result > 50 && chance100Result <= 80) {
            resType = "fireGem";
            size = (int)((.75) * size);
        }
        
        if (chance100Result > 80) {
            resType = "neoGem";
            size = size/2;
        }
        
        remaining = size;
        resource = resType; // Pass value for resource type
        optimalDepth = 300;
        
        stabilityTime = generateNumber(1,30);
        
        rangeMinMax(1, 1000);
        
        optimalDepth = minMaxResult;
        
        generateOreCluster();
        
    }
    
    public void generateOreCluster() {
        // Cluster size runs from 1 to clusterSizeLimit, which is 1 to 10 by default.
        rangeMinMax(1, clusterSizeLimit);
        clusterSize = minMaxResult;
    }
    
    /**
     * This version does no clamping: a max below min makes nextInt throw IllegalArgumentException.
     */
    public void rangeMinMax(int min, int max) {

       Random rand = new Random();
       
       minMaxResult = rand.nextInt((max - min) + 1) + min;
       
    }

    public void chance100() {
        Random rand = new Random();
        int min = 1;
        int max = 100;
        
        // nextInt(100) gives 0 to 99, so the result is 1 to 100.
        chance100Result = rand.nextInt(max) + min;
    }
    
    public int generateNumber(int min, int max) {
        Random rand = new Random();
        return rand.nextInt((max - min) + 1) + min;
    }
    
}
