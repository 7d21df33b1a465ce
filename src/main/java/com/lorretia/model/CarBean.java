/*
 * Holds one car as six plain strings, filled through the setters and read through the getters.
 * Nothing is checked or converted, so every field stays null until it is set.
 */
package com.lorretia.model;

/**
 * One car of the dealer's list, as CarXML reads it.
 */
public class CarBean {
	private String id;
	private String carname;
	private String cartype;
	private String imgurl;
	/**
	 * The price is kept as the text that was read, so ordering or adding prices needs parsing
	 * first.
	 */
	private String price;
	private String cxid;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getCarname() {
		return carname;
	}
	public void setCarname(String carname) {
		this.carname = carname;
	}
	public String getCartype() {
		return cartype;
	}
	public void setCartype(String cartype) {
		this.cartype = cartype;
	}
	public String getImgurl() {
		return imgurl;
	}
	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getCxid() {
		return cxid;
	}
	public void setCxid(String cxid) {
		this.cxid = cxid;
	}
}
