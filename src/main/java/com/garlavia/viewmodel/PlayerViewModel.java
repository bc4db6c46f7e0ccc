package com.garlavia.viewmodel;

/**
 * Adds no members to GarlaviaViewModel.
 */
public class PlayerViewModel extends GarlaviaViewModel {
}
