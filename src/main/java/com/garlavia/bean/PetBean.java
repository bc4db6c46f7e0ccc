package com.garlavia.bean;

import java.io.Serializable;

/**
 * One of the user's pets, as listed under "petList"; petBirthday is text as the server sends it.
 */
public class PetBean implements Serializable {
    private String petID, petName, petBreed, petBirthday, profileImage;

    public String getPetID() {
        return petID;
    }

    public String getPetName() {
        return petName;
    }

    public String getPetBreed() {
        return petBreed;
    }

    public String getPetBirthday() {
        return petBirthday;
    }

    public String getProfileImage() {
        return profileImage;
    }
}
