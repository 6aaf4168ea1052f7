package com.melnevex.minertank;

import java.util.Random;

public class Generator {
    int minMaxResult;
    int chance100Result = 0;
    
    // Basic random number generator for generator class
    public void rangeMinMax(int min, int max) {
        
       // Max is raised to at least 1 and min kept below it, so a call with (5, 3) draws from 2 to
       // 3 inclusive.
       if (max < 1) {
         max = 1;   
       }
        
       if(min >= max) {
           min = max-1; //make sure that min is always lower than max
       }

       Random rand = new Random();
       
       minMaxResult = rand.nextInt((max - min) + 1) + min;
       
    }
    
}
