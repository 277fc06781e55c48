/*
 * Carries the stream link for each of six channels as a string, with Gson annotations mapping each
 * field to the JSON key of the same name. MainActivity fills one instance per Firestore delivery
 * through the setters, and the tile adapters read it back, treating a null or empty value as a
 * channel with no link.
 */
package com.spring.futboltv;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChannelList {
    @SerializedName("azteca")
    @Expose
    private String azteca;

    public String getAzteca() {
        return azteca;
    }

    public void setAzteca(String azteca) {
        this.azteca = azteca;
    }

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public String getEncuentro() {
        return encuentro;
    }

    public void setEncuentro(String encuentro) {
        this.encuentro = encuentro;
    }

    public String getTelefe() {
        return telefe;
    }

    public void setTelefe(String telefe) {
        this.telefe = telefe;
    }

    public String getTelemundo() {
        return telemundo;
    }

    public void setTelemundo(String telemundo) {
        this.telemundo = telemundo;
    }

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    @SerializedName("cn")
    @Expose
    private String cn;

    @SerializedName("encuentro")
    @Expose
    private String encuentro;

    @SerializedName("telefe")
    @Expose
    private String telefe;

    @SerializedName("telemundo")
    @Expose
    private String telemundo;

    @SerializedName("tn")
    @Expose
    private String tn;
}
