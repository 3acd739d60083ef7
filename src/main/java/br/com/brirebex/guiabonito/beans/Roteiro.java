/*
 * A plain holder for one saved itinerary entry. It carries the place's objectId and its title and
 * text in Portuguese and English, plus its category's objectId and name. It does no checks, and
 * every field defaults to null or 0 until set. PlacesTest reads entries built by RoteiroDao
 * through getTituloEn and getCategoriaObjectId.
 */
package br.com.brirebex.guiabonito.beans;

/**
 * Um local salvo no roteiro, como gravado na tabela roteiro.
 */
public class Roteiro {

	/**
	 * Only a setter exists, so the id can be stored but not read back through this class.
	 */
	private int id;
	private String objectId;
	private String titulo;
	private String tituloEn;
	private String texto;
	private String textoEn;
	private String categoriaObjectId;
	/**
	 * Like id, the category name can only be set here.
	 */
	private String categoria;

	public void setId(int id) {
		this.id = id;
	}

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public String getTitulo() {
		return titulo;
	}

	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	public String getTituloEn() {
		return tituloEn;
	}

	public void setTituloEn(String tituloEn) {
		this.tituloEn = tituloEn;
	}

	public String getTexto() {
		return texto;
	}

	public void setTexto(String texto) {
		this.texto = texto;
	}

	public String getTextoEn() {
		return textoEn;
	}

	public void setTextoEn(String textoEn) {
		this.textoEn = textoEn;
	}

	public String getCategoriaObjectId() {
		return categoriaObjectId;
	}

	public void setCategoriaObjectId(String categoriaObjectId) {
		this.categoriaObjectId = categoriaObjectId;
	}

	public void setCategoria(String categoria) {
		this.categoria = categoria;
	}
}
