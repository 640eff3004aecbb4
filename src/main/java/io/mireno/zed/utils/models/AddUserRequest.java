package io.mireno.zed.utils.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddUserRequest {

    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("secondName")
    @Expose
    private String secondName;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("userPhone")
    @Expose
    private String userPhone;
    @SerializedName("userEmail")
    @Expose
    private String userEmail;
    @SerializedName("userGroup")
    @Expose
    private String userGroup;
    @SerializedName("businessName")
    @Expose
    private String businessName;
    @SerializedName("businessNumber")
    @Expose
    private String businessNumber;
    @SerializedName("businessLocation")
    @Expose
    private String businessLocation;
    @SerializedName("businessPhone")
    @Expose
    private String businessPhone;
    @SerializedName("businessShortCode")
    @Expose
    private String businessShortCode;
    @SerializedName("Paybill")
    @Expose
    private String paybill;
    @SerializedName("Till")
    @Expose
    private String till;
    @SerializedName("Vooma")
    @Expose
    private String vooma;
    @SerializedName("Equitel")
    @Expose
    private String equitel;
    @SerializedName("assignedBusiness")
    @Expose
    private String assignedBusiness;
    @SerializedName("userState")
    @Expose
    private String userState;
    @SerializedName("loginState")
    @Expose
    private String loginState;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserGroup(String userGroup) {
        this.userGroup = userGroup;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setBusinessNumber(String businessNumber) {
        this.businessNumber = businessNumber;
    }

    public void setBusinessLocation(String businessLocation) {
        this.businessLocation = businessLocation;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    public void setBusinessShortCode(String businessShortCode) {
        this.businessShortCode = businessShortCode;
    }

    public void setPaybill(String paybill) {
        this.paybill = paybill;
    }

    public void setTill(String till) {
        this.till = till;
    }

    public void setVooma(String vooma) {
        this.vooma = vooma;
    }

    public void setEquitel(String equitel) {
        this.equitel = equitel;
    }

    public void setAssignedBusiness(String assignedBusiness) {
        this.assignedBusiness = assignedBusiness;
    }

    public void setUserState(String userState) {
        this.userState = userState;
    }

    public void setLoginState(String loginState) {
        this.loginState = loginState;
    }

}
