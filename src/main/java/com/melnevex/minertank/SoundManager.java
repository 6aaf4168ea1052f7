/*
 * Plays one sound effect at a time from raw resources through a single MediaPlayer field. The
 * constructor builds a resource Uri for each effect and an empty player. play maps a name to a
 * Uri, and setSound releases the current player and creates a new one with that source. play then
 * registers itself for the prepared callback and prepares asynchronously, and onPrepared starts
 * playback. The soundOn flag, set through getSoundSetting, gates play. onCompletion resets the
 * given player and loads the menu sound into it.
 */
package com.melnevex.minertank;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;

public class SoundManager implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
	
	Uri fxCharge;
	Uri fxDamage;
	Uri fxDestroy;
	Uri fxLaserE;
	Uri fxLaserH;
	Uri fxLaserK;
	Uri fxMenu;
	Uri fxMiningLaser;
	Uri fxMiningScan;
	Uri fxScan;
	Uri fxShockwave;
	Uri fxTarget;
	Uri fxTravel;
	Uri fxMissionComplete;
	Uri fxIncomingFireDetected;
	
	MediaPlayer mp;
	/**
	 * appContext is the context passed to setDataSource to resolve the resource Uris.
	 */
	Context appContext, thisContext;
	boolean soundOn = true;
		
	public SoundManager(Context applicationContext, Context context)
	{
		appContext = applicationContext;
		thisContext = context;
		
		fxCharge = Uri.parse("android.resource://com.melnevex.minertank/" + R.raw.charge);
		fxDamage = Uri.parse("android.resource://com.melnevex.minertank/" + R.raw.damage);
		fxDestroy = Uri.parse("android.resource://com.melnevex.minertank/" + R.raw.destroy);
		fxLaserE = Uri.parse("android.resource://com.melnevex.minertank/" + R.raw.laser_e);
		fxLaserH = Uri.parse("android.resource://com.melnevex.minertank/" + R.raw.laser_h);
		fxLaserK = Uri.parse("android.resource://com.melnevex.minertank/" + R.raw.laser_k);
		fxMenu = Uri.parse("android.resource://com.melnevex.minertank/" + R.raw.menu);
		fxMiningLaser = Uri.parse("android.resource://com.melnevex.minertank/" + R.raw.mining_laser);
		fxMiningScan = Uri.parse("android.resource://com.melnevex.minertank/" + R.raw.mining_scan);
		fxScan = Uri.parse("android.resource://com.melnevex.minertank/" + R.raw.scan);
		fxShockwave = Uri.parse("android.resource://com.melnevex.minertank/" + R.raw.shockwave);
		fxTarget = Uri.parse("android.resource://com.melnevex.minertank/" + R.raw.target);
		fxTravel = Uri.parse("android.resource://com.melnevex.minertank/" + R.raw.travel);
		fxMissionComplete = Uri.parse("android.resource://com.melnevex.minertank/" + R.raw.mission_complete);
		fxIncomingFireDetected = Uri.parse("android.resource://com.melnevex.minertank/" + R.raw.incoming_fire_detected);
		
		// This first player has no data source; the first setSound call releases it.
		mp = new MediaPlayer();
	
	}
	
	@Override
    public void onCompletion(MediaPlayer mp) {  
		// Stops the player, resets it to idle and then loads the menu sound into it. This method
		// only prepares it and never starts it.
		mp.stop();  // stops the sound.
        mp.reset();  // resets the MediaPlayer

        // loads the menu sound again
	try {
		// Every failure is only logged, so playback setup continues after an error.
		mp.setDataSource(appContext, fxMenu);
	}catch (IllegalStateException e) {
		Log.d("IllegalStateException: ", e.getMessage());
	}catch (IOException e) {
		Log.d("IOException: ", e.getMessage());
	}catch (IllegalArgumentException e) {
		Log.d("IllegalArgException: ", e.getMessage());
	}catch (SecurityException e) {
		Log.d("SecurityException: ", e.getMessage());
	}

	try {
           mp.prepare();
	} catch (IOException e) {
		Log.d("IOException: ", e.getMessage());
	}
    }
	
    @Override
    public void onPrepared(MediaPlayer player){
    	player.start();
    }

    public void setSound(Uri sound){
    	// A player is stopped only while it is playing. It is then released, and a released
    	// MediaPlayer cannot be reused, so a fresh one replaces it.
    	if(mp.isPlaying()){
    		mp.stop();
    	}
    	mp.release();
    	
    	mp = null; 
    	mp = new MediaPlayer();
    	
    	// If setting the source fails, the error is logged and the new player is left without a
    	// source.
    	try{
    		mp.setDataSource(appContext, sound);
    	}catch (IllegalStateException e) {
    		Log.d("IllegalStateException: ", e.getMessage());
    	}catch (IOException e) {
    		Log.d("IOException: ", e.getMessage());
    	}catch (IllegalArgumentException e) {
    		Log.d("IllegalArgException: ", e.getMessage());
    	}catch (SecurityException e) {
    		Log.d("SecurityException: ", e.getMessage());
    	}
    }
    
	/**
	 * Despite the name, this stores the setting; it is the only way soundOn changes.
	 */
	public void getSoundSetting(boolean setting)
	{
		soundOn = setting;
	}
    
    //Plays the named sound effect when sound is on
    public void play(String sound){
    	// With sound off, nothing happens and the current player is left untouched.
    	if(soundOn)
    	{    	
	    	// Each name is checked separately. An unrecognised name calls no setSound, so
	    	// prepareAsync below runs on whatever player is current.
	    	if(sound.equals("charge")){
	    		setSound(fxCharge);
	    	}
	    	if(sound.equals("damage")){
	    		setSound(fxDamage);
	    	}
	    	if(sound.equals("destroy")){
	    		setSound(fxDestroy);
	    	}
	    	if(sound.equals("laserK")){
	    		setSound(fxLaserK);
	    	}
	    	if(sound.equals("laserE")){
	    		setSound(fxLaserE);
	    	}
	    	if(sound.equals("laserH")){
	    		setSound(fxLaserH);
	    	}
	    	if(sound.equals("menu")){
	    		setSound(fxMenu);
	    	}
	    	if(sound.equals("miningLaser")){
	    		setSound(fxMiningLaser);
	    	}
	    	if(sound.equals("miningScan")){
	    		setSound(fxMiningScan);
	    	}
	    	if(sound.equals("scan")){
	    		setSound(fxScan);
	    	}
	    	if(sound.equals("shockwave")){
	    		setSound(fxShockwave);
	    	}
	    	if(sound.equals("travel")){
	    		setSound(fxTravel);
	    	}
	    	if(sound.equals("target")){
	    		setSound(fxTarget);
	    	}
	    	if(sound.equals("missionComplete")){
	    		setSound(fxMissionComplete);
	    	}
	    	if(sound.equals("incomingFireDetected")){
	    		setSound(fxIncomingFireDetected);
	    	}
	    	
	    	// The listener is registered on each call because setSound replaces mp. onPrepared
	    	// starts playback once the asynchronous preparation completes.
	    	mp.setOnPreparedListener(this);
	        mp.prepareAsync();
    	}
  }	
}
