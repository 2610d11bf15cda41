package com.pelsalia.view;

import com.pelsalia.myapplicationdo.MapsActivityDo;

/**
 * The home screen that every "go home" path starts: the map screen of MapsActivityDo.
 */
public class MainActivity extends MapsActivityDo {
}
