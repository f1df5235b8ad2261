/*
 * Plain data holder for a "Pro" catalog entry with two string fields, detail and pvc. MainActivity
 * builds a list of these for ProUpdateCallback to fill.
 */
package com.RalviTix.MinistatPro;

public class Pro {
    private String detail;
    private String pvc;

    public Pro() {
    }

    public Pro(String detail, String pvc) {
        this.detail = detail;
        this.pvc = pvc;
    }

    public String getDetail() {
        return detail;
    }

    public String getPvc() {
        return pvc;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setPvc(String pvc) {
        this.pvc = pvc;
    }
}
