/*
 * Holds one ModuleList and one BlueprintList, both built whenever Items is constructed.
 */
package com.melnevex.minertank;

public class Items {
    
    ModuleList mods = new ModuleList();
    BlueprintList bps = new BlueprintList();
    
}
