package com.garlavia.bean;

/**
 * An entry of the side menu: its label and icon resource (0 for none).
 */
public class SideMenuItem {
    private String menuName;
    public int menuImage;

    public SideMenuItem(String menuName, int menuImage) {
        this.menuName = menuName;
        this.menuImage = menuImage;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getMenuImage() {
        return menuImage;
    }
}
