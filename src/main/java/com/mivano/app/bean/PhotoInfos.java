/*
 * Serializable holder of plain String fields, each read and written through a getter and setter
 * with no checks, so any value stays null until set. Fields group by prefix: cardIdImage and
 * studentImage each carry two paths, a reason and a status; selfDeclaration has one path, a reason
 * and a status; parentPass and photoAllPass stand alone.
 */
package com.mivano.app.bean;

import java.io.Serializable;

public class PhotoInfos implements Serializable{
    
    /**
     * A fixed serialVersionUID keeps earlier serialized forms readable after compatible edits;
     * changing it makes deserialization of old data fail with InvalidClassException.
     */
    private static final long serialVersionUID = -4168301246949443381L;
    
    
    private String parentPass;
    
    public String getParentPass() {
        return parentPass;
    }

    public void setParentPass(String parentPass) {
        this.parentPass = parentPass;
    }

    /**
     * photoAllPass is declared further down; where a field sits in the source does not affect
     * behavior.
     */
    public String getPhotoAllPass() {
        return photoAllPass;
    }

    public void setPhotoAllPass(String photoAllPass) {
        this.photoAllPass = photoAllPass;
    }

    private String photoAllPass;

    /**
     * The two card id path fields are independent; setting one leaves the other unchanged.
     */
    public String getCardIdImage1Path() {
        return cardIdImage1Path;
    }

    public void setCardIdImage1Path(String cardIdImage1Path) {
        this.cardIdImage1Path = cardIdImage1Path;
    }

    public String getCardIdImagePath() {
        return cardIdImagePath;
    }

    public void setCardIdImagePath(String cardIdImagePath) {
        this.cardIdImagePath = cardIdImagePath;
    }

    public String getCardIdImageReason() {
        return cardIdImageReason;
    }

    public void setCardIdImageReason(String cardIdImageReason) {
        this.cardIdImageReason = cardIdImageReason;
    }

    public String getCardIdImageStatus() {
        return cardIdImageStatus;
    }

    public void setCardIdImageStatus(String cardIdImageStatus) {
        this.cardIdImageStatus = cardIdImageStatus;
    }

    public String getStudentImage1Path() {
        return studentImage1Path;
    }

    public void setStudentImage1Path(String studentImage1Path) {
        this.studentImage1Path = studentImage1Path;
    }

    public String getStudentImagePath() {
        return studentImagePath;
    }

    public void setStudentImagePath(String studentImagePath) {
        this.studentImagePath = studentImagePath;
    }

    public String getStudentImageReason() {
        return studentImageReason;
    }

    public void setStudentImageReason(String studentImageReason) {
        this.studentImageReason = studentImageReason;
    }

    public String getStudentImageStatus() {
        return studentImageStatus;
    }

    public void setStudentImageStatus(String studentImageStatus) {
        this.studentImageStatus = studentImageStatus;
    }

    public String getSelfDeclarationPath() {
        return selfDeclarationPath;
    }

    public void setSelfDeclarationPath(String selfDeclarationPath) {
        this.selfDeclarationPath = selfDeclarationPath;
    }

    public String getSelfDeclarationReason() {
        return selfDeclarationReason;
    }

    public void setSelfDeclarationReason(String selfDeclarationReason) {
        this.selfDeclarationReason = selfDeclarationReason;
    }

    public String getSelfDeclarationStatus() {
        return selfDeclarationStatus;
    }

    public void setSelfDeclarationStatus(String selfDeclarationStatus) {
        this.selfDeclarationStatus = selfDeclarationStatus;
    }

    /**
     * Status and reason are kept as free text rather than enums or numbers, so any string,
     * including an empty one, is accepted.
     */
    private String cardIdImage1Path;
    private String cardIdImagePath;
    private String cardIdImageReason;
    private String cardIdImageStatus;
    private String studentImage1Path;
    private String studentImagePath;
    private String studentImageReason;
    private String studentImageStatus;
    /**
     * selfDeclaration has only one path field, unlike the card id and student groups, which each
     * have two.
     */
    private String selfDeclarationPath;
    private String selfDeclarationReason;
    private String selfDeclarationStatus;

}
